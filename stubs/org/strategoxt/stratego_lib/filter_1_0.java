// Stand-in for the outside library strategy filter (filter_1_0).
package org.strategoxt.stratego_lib;

import java.util.ArrayList;
import java.util.List;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * filter(s): list -> the results of s on the elements where it succeeds, in order; fails on a non-
 * list.
 */
public class filter_1_0 extends Strategy {
  public static filter_1_0 instance = new filter_1_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s) {
    List<IStrategoTerm> list = Lib.elems(current);
    if (list == null)
      return null;
    List<IStrategoTerm> kept = new ArrayList<>();
    for (IStrategoTerm e : list) {
      IStrategoTerm r = s.invoke(context, e);
      if (r != null)
        kept.add(r);
    }
    return context.getFactory().makeList(kept);
  }
}
