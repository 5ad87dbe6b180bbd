// Stand-in for the outside library strategy pair congruence (_2_0).
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Pair congruence (s1, s2): (a, b) -> (<s1> a, <s2> b), annotations kept; fails on anything but a
 * 2-tuple or when either fails.
 */
public class _2_0 extends Strategy {
  public static _2_0 instance = new _2_0();

  public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s1, Strategy s2) {
    IStrategoTerm[] p = Lib.pair(current);
    if (p == null)
      return null;
    IStrategoTerm a = s1.invoke(context, p[0]);
    if (a == null)
      return null;
    IStrategoTerm b = s2.invoke(context, p[1]);
    if (b == null)
      return null;
    ITermFactory f = context.getFactory();
    return f.annotateTerm(f.makeTuple(a, b), current.getAnnotations());
  }
}
