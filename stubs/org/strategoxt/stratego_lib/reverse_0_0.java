// Stand-in for the outside library strategy reverse (reverse_0_0).
package org.strategoxt.stratego_lib;

import java.util.List;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** List -> the same elements in reverse order; fails on a non-list. */
public class reverse_0_0 extends Strategy {
  public static reverse_0_0 instance = new reverse_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current) {
    List<IStrategoTerm> list = Lib.elems(current);
    if (list == null)
      return null;
    java.util.Collections.reverse(list);
    return context.getFactory().makeList(list);
  }
}
