/*
 * Finds the location of a path's parent. remove$Last$Step drops the last step of the path
 * argument, and get$Location resolves the shorter path against the current term. If either call
 * fails, a second attempt repeats both calls before the strategy fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class get$Parent$Location_0_1 extends Strategy 
{ 
  public static get$Parent$Location_0_1 instance = new get$Parent$Location_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm originalTerm, IStrategoTerm f_552)
  {
    context.push("getParentLocation_0_1");
    IStrategoTerm x_520;
    IStrategoTerm p_254;
    IStrategoTerm l_254;
    IStrategoTerm w_254;
    IStrategoTerm z_254;
    IStrategoTerm v_254;

    p_254 = originalTerm;

    // v_254 keeps the path so the second attempt can start again from the same argument.
    v_254 = f_552;
    w_254 = remove$Last$Step_0_0.instance.invoke(context, v_254);
    if (w_254 != null)
    {
      z_254 = get$Location_0_1.instance.invoke(context, p_254, w_254);
      if (z_254 != null)
      {
        context.popOnSuccess();

        return z_254;
      }
    }
    l_254 = originalTerm;

    x_520 = remove$Last$Step_0_0.instance.invoke(context, v_254);
    if (x_520 != null)
    {
      w_254 = get$Location_0_1.instance.invoke(context, l_254, x_520);
      if (w_254 != null)
      {
        context.popOnSuccess();

        return w_254;
      }
    }
    // Each exit pops the frame pushed on entry, which keeps the trace stack balanced.
    context.popOnFailure();

    return null;
  }

}
