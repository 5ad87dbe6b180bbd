/*
 * Runs eval_0_1 on r_448's term, with g_558's term as its input; the caller's input term is not
 * used.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1062 extends Strategy
{ 
  TermReference r_448;
  TermReference g_558;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm callerInput)
  {
    // If r_448 has no value, eval_0_1 is skipped and invoke fails with null, as it also does when
    // eval_0_1 fails.
    if (r_448.value != null)
    {
      IStrategoTerm r = eval_0_1.instance.invoke(context, r_448.value, g_558.value);
      if (r != null) return r;
    }
    return null;
  }
}
