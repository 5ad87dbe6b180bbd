// Stand-in for the outside library strategy separate-by (separate_by_0_1).
package org.strategoxt.stratego_lib;

import java.util.ArrayList;
import java.util.List;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * separate-by(|sep): list -> the same list with sep between every two neighbours; fails on a non-
 * list.
 */
public class separate_by_0_1 extends Strategy {
  public static separate_by_0_1 instance = new separate_by_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm t) {
    List<IStrategoTerm> list = Lib.elems(current);
    if (list == null)
      return null;
    List<IStrategoTerm> all = new ArrayList<>();
    for (IStrategoTerm e : list) {
      if (!all.isEmpty())
        all.add(t);
      all.add(e);
    }
    return context.getFactory().makeList(all);
  }
}
