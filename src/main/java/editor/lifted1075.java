/*
 * Runs eval_0_1 on the term in d_445, with g_558's term as its input; the caller's input term is
 * not used.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1075 extends Strategy
{ 
  TermReference d_445;
  TermReference g_558;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm callerInput)
  {
    // If d_445 is unset, eval_0_1 is skipped and null (failure) is returned, as it is when
    // eval_0_1 fails.
    if (d_445.value != null)
    {
      IStrategoTerm r = eval_0_1.instance.invoke(context, d_445.value, g_558.value);
      if (r != null) return r;
    }
    return null;
  }
}
