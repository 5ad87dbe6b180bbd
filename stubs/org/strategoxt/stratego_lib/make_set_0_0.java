// Stand-in for the outside library strategy make-set (make_set_0_0).
package org.strategoxt.stratego_lib;

import java.util.ArrayList;
import java.util.List;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * List -> the same list without repeated elements (the first of equal elements stays); fails on a
 * non-list.
 */
public class make_set_0_0 extends Strategy {
  public static make_set_0_0 instance = new make_set_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current) {
    List<IStrategoTerm> list = Lib.elems(current);
    if (list == null)
      return null;
    return context.getFactory().makeList(new ArrayList<>(new java.util.LinkedHashSet<>(list)));
  }
}
