// Stand-in for the outside library strategy split (split_2_0).
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** split(f, g): t -> (<f> t, <g> t); fails when either fails. */
public class split_2_0 extends Strategy {
  public static split_2_0 instance = new split_2_0();

  public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s1, Strategy s2) {
    IStrategoTerm a = s1.invoke(context, current);
    if (a == null)
      return null;
    IStrategoTerm b = s2.invoke(context, current);
    return b == null ? null : context.getFactory().makeTuple(a, b);
  }
}
