// Stand-in for the outside library strategy concat (concat_0_0).
package org.strategoxt.stratego_lib;

import java.util.ArrayList;
import java.util.List;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * List of lists -> the lists concatenated in order (one level); fails on a non-list or a non-list
 * element.
 */
public class concat_0_0 extends Strategy {
  public static concat_0_0 instance = new concat_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current) {
    List<IStrategoTerm> lists = Lib.elems(current);
    if (lists == null)
      return null;
    List<IStrategoTerm> all = new ArrayList<>();
    for (IStrategoTerm l : lists) {
      List<IStrategoTerm> part = Lib.elems(l);
      if (part == null)
        return null;
      all.addAll(part);
    }
    return context.getFactory().makeList(all);
  }
}
