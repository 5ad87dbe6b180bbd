/*
 * Runs eval_0_1 on the term in o_446, with the current term as its input, and returns that result
 * unchanged.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1072 extends Strategy
{ 
  TermReference o_446;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm saved)
  {
    IStrategoTerm term = saved;
    // If o_446 holds no term, or eval_0_1 returns null, invoke fails with null.
    if (o_446.value != null)
    {
      IStrategoTerm r = eval_0_1.instance.invoke(context, o_446.value, term);
      if (r != null) return r;
    }
    return null;
  }
}
