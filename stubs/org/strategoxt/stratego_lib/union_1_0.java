// Stand-in for the outside library strategy union (union_1_0).
package org.strategoxt.stratego_lib;

import java.util.ArrayList;
import java.util.List;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * union(eq): (l1, l2) -> the elements of l1, then those of l2, each left out when eq succeeds on
 * it paired with one already taken; fails unless both are lists.
 */
public class union_1_0 extends Strategy {
  public static union_1_0 instance = new union_1_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s) {
    IStrategoTerm[] p = Lib.pair(current);
    if (p == null)
      return null;
    List<IStrategoTerm> l1 = Lib.elems(p[0]), l2 = Lib.elems(p[1]);
    if (l1 == null || l2 == null)
      return null;
    l1.addAll(l2);
    ITermFactory f = context.getFactory();
    List<IStrategoTerm> all = new ArrayList<>();
    next:
    for (IStrategoTerm x : l1) {
      for (IStrategoTerm y : all)
        if (s.invoke(context, f.makeTuple(x, y)) != null)
          continue next;
      all.add(x);
    }
    return f.makeList(all);
  }
}
