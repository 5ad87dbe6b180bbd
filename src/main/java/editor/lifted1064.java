/*
 * Runs eval_0_1 on m_448's term, with g_558's term as its input; the caller's own term plays no
 * part.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1064 extends Strategy
{ 
  TermReference m_448;
  TermReference g_558;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm callerInput)
  {
    // An unset m_448, or a failing eval_0_1, makes the strategy return null, meaning failure.
    if (m_448.value != null)
    {
      IStrategoTerm r = eval_0_1.instance.invoke(context, m_448.value, g_558.value);
      if (r != null) return r;
    }
    return null;
  }
}
