// Stand-in for the outside library strategy zip (zip_1_0).
package org.strategoxt.stratego_lib;

import java.util.ArrayList;
import java.util.List;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * zip(s): (l1, l2) -> [<s> (a1, b1), <s> (a2, b2), ...]; fails when the lists differ in length or
 * s fails on a pair.
 */
public class zip_1_0 extends Strategy {
  public static zip_1_0 instance = new zip_1_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s) {
    IStrategoTerm[] p = Lib.pair(current);
    if (p == null)
      return null;
    List<IStrategoTerm> l1 = Lib.elems(p[0]), l2 = Lib.elems(p[1]);
    if (l1 == null || l2 == null || l1.size() != l2.size())
      return null;
    ITermFactory f = context.getFactory();
    List<IStrategoTerm> all = new ArrayList<>();
    for (int i = 0; i < l1.size(); i++) {
      IStrategoTerm r = s.invoke(context, f.makeTuple(l1.get(i), l2.get(i)));
      if (r == null)
        return null;
      all.add(r);
    }
    return f.makeList(all);
  }
}
