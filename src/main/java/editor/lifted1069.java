/*
 * Runs eval_0_1 on the term held in c_447, with the current term as its input, and returns that
 * result.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1069 extends Strategy
{ 
  TermReference c_447;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm saved)
  {
    IStrategoTerm term = saved;
    // If c_447 has no value the strategy fails with null; otherwise it passes eval_0_1's result
    // through.
    if (c_447.value != null)
    {
      IStrategoTerm r = eval_0_1.instance.invoke(context, c_447.value, term);
      if (r != null) return r;
    }
    return null;
  }
}
