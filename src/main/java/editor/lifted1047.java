/*
 * Runs eval_0_1 on k_450's term, with g_558's term as its input, and ignores the term it is
 * invoked on.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1047 extends Strategy
{ 
  TermReference k_450;
  TermReference g_558;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm callerInput)
  {
    // A null k_450 value fails right away; otherwise eval_0_1's result is passed through, and a
    // null from it is also failure.
    if (k_450.value != null)
    {
      IStrategoTerm r = eval_0_1.instance.invoke(context, k_450.value, g_558.value);
      if (r != null) return r;
    }
    return null;
  }
}
