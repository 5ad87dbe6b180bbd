// Stand-in for the outside library strategy union (union_0_0).
package org.strategoxt.stratego_lib;

import java.util.ArrayList;
import java.util.List;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * (l1, l2) -> the elements of l1, then those of l2 not already there, without repeats; fails
 * unless both are lists.
 */
public class union_0_0 extends Strategy {
  public static union_0_0 instance = new union_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current) {
    IStrategoTerm[] p = Lib.pair(current);
    if (p == null)
      return null;
    List<IStrategoTerm> l1 = Lib.elems(p[0]), l2 = Lib.elems(p[1]);
    if (l1 == null || l2 == null)
      return null;
    java.util.LinkedHashSet<IStrategoTerm> all = new java.util.LinkedHashSet<>(l1);
    all.addAll(l2);
    return context.getFactory().makeList(new ArrayList<>(all));
  }
}
