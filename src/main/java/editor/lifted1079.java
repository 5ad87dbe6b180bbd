/*
 * Runs eval_0_1 on the term in t_444, with g_558's term as its input; the caller's own input is
 * not used.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1079 extends Strategy
{ 
  TermReference t_444;
  TermReference g_558;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm callerInput)
  {
    // If t_444 has no value the call is skipped and null (failure) is returned; a null from
    // eval_0_1 also fails.
    if (t_444.value != null)
    {
      IStrategoTerm r = eval_0_1.instance.invoke(context, t_444.value, g_558.value);
      if (r != null) return r;
    }
    return null;
  }
}
