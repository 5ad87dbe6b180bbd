/*
 * Fetches attributes from the input with get$Atts_0_1 using t_1, then passes that result to
 * conveyor_1_1 with s_0 and t_0. If either step fails, the call returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class att$Conveyor_1_2 extends Strategy 
{ 
  public static att$Conveyor_1_2 instance = new att$Conveyor_1_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm in0, Strategy s_0, IStrategoTerm t_0, IStrategoTerm t_1)
  {
    // Every exit after this push pairs it with popOnSuccess or popOnFailure, so the context's
    // trace frames stay balanced.
    context.push("attConveyor_1_2");
    in0 = get$Atts_0_1.instance.invoke(context, in0, t_1);
    if (in0 == null) { context.popOnFailure(); return null; }
    in0 = conveyor_1_1.instance.invoke(context, in0, s_0, t_0);
    if (in0 == null) { context.popOnFailure(); return null; }
    context.popOnSuccess();
    return in0;
  }
}
