/*
 * Returns the first element of the list that atts$To$String_0_2 builds from the input with t_0 and
 * t_1. getfirst_1_0 with the identity strategy accepts any element, so only an empty list or a
 * failing first step yields null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang._Id;
import org.strategoxt.stratego_lib.getfirst_1_0;

public class att$To$String_0_2 extends Strategy 
{ 
  public static att$To$String_0_2 instance = new att$To$String_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm in0, IStrategoTerm t_0, IStrategoTerm t_1)
  {
    context.push("attToString_0_2");
    in0 = atts$To$String_0_2.instance.invoke(context, in0, t_0, t_1);
    if (in0 == null) { context.popOnFailure(); return null; }
    in0 = getfirst_1_0.instance.invoke(context, in0, _Id.instance);
    if (in0 == null) { context.popOnFailure(); return null; }
    context.popOnSuccess();
    return in0;
  }
}
