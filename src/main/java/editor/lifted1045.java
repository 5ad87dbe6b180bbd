/*
 * Runs eval_0_1 on the term in p_450, with g_558's term as its input, and ignores the term it is
 * invoked on.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1045 extends Strategy
{ 
  TermReference p_450;
  TermReference g_558;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm callerInput)
  {
    // Both references are read when invoke runs, so values assigned after construction are seen;
    // an unset p_450 means failure.
    if (p_450.value != null)
    {
      IStrategoTerm r = eval_0_1.instance.invoke(context, p_450.value, g_558.value);
      if (r != null) return r;
    }
    return null;
  }
}
