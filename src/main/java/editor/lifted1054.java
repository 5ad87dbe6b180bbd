/*
 * Runs eval_0_1 on w_449's term, with g_558's term as its input, and returns that result
 * unchanged.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1054 extends Strategy
{ 
  TermReference w_449;
  TermReference g_558;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm callerInput)
  {
    // Fails (null) when w_449 holds no term or eval_0_1 fails; the input term given to invoke is
    // ignored.
    if (w_449.value != null)
    {
      IStrategoTerm r = eval_0_1.instance.invoke(context, w_449.value, g_558.value);
      if (r != null) return r;
    }
    return null;
  }
}
