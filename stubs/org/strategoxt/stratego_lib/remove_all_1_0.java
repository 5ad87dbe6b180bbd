// Stand-in for the outside library strategy remove-all (remove_all_1_0).
package org.strategoxt.stratego_lib;

import java.util.ArrayList;
import java.util.List;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** remove-all(s): list -> the elements on which s fails, in order; fails on a non-list. */
public class remove_all_1_0 extends Strategy {
  public static remove_all_1_0 instance = new remove_all_1_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s) {
    List<IStrategoTerm> list = Lib.elems(current);
    if (list == null)
      return null;
    List<IStrategoTerm> kept = new ArrayList<>();
    for (IStrategoTerm e : list)
      if (s.invoke(context, e) == null)
        kept.add(e);
    return context.getFactory().makeList(kept);
  }
}
