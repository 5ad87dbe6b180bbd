/*
 * Calls err_0_1 with the current term and v_553, ignores its result, and always fails, popping its
 * stack frame before returning null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.err_0_1;

public class errf_0_1 extends Strategy 
{ 
  public static errf_0_1 instance = new errf_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm v_553)
  {
    context.push("errf_0_1");
    term = err_0_1.instance.invoke(context, term, v_553);
    context.popOnFailure();return null;
  }
}
