/*
 * Runs eval_0_1 on the term in o_444, with g_558's term as its input; the caller's current term
 * plays no part.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1081 extends Strategy
{ 
  TermReference o_444;
  TermReference g_558;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm callerInput)
  {
    // An unset o_444, or eval_0_1 returning null, makes the strategy fail by returning null.
    if (o_444.value != null)
    {
      IStrategoTerm r = eval_0_1.instance.invoke(context, o_444.value, g_558.value);
      if (r != null) return r;
    }
    return null;
  }
}
