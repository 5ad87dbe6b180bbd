/*
 * Runs eval_0_1 on l_446's term, with the current term as its input; its result replaces the
 * input.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1073 extends Strategy
{ 
  TermReference l_446;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm saved)
  {
    IStrategoTerm term = saved;
    // Fails (null) when l_446 is unset or eval_0_1 fails on the current term.
    if (l_446.value != null)
    {
      IStrategoTerm r = eval_0_1.instance.invoke(context, l_446.value, term);
      if (r != null) return r;
    }
    return null;
  }
}
