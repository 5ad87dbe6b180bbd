// Stand-in for the outside library strategy conc (conc_0_0).
package org.strategoxt.stratego_lib;

import java.util.ArrayList;
import java.util.List;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** (l1, l2, ...) -> the lists concatenated in order; fails when the term is not a tuple of lists. */
public class conc_0_0 extends Strategy {
  public static conc_0_0 instance = new conc_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current) {
    if (current.getTermType() != IStrategoTerm.TUPLE)
      return null;
    List<IStrategoTerm> all = new ArrayList<>();
    for (int i = 0; i < current.getSubtermCount(); i++) {
      List<IStrategoTerm> part = Lib.elems(current.getSubterm(i));
      if (part == null)
        return null;
      all.addAll(part);
    }
    return context.getFactory().makeList(all);
  }
}
