// Stand-in for the outside library strategy length (length_0_0).
package org.strategoxt.stratego_lib;

import java.util.List;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** List -> its number of elements; fails on a non-list. */
public class length_0_0 extends Strategy {
  public static length_0_0 instance = new length_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current) {
    List<IStrategoTerm> list = Lib.elems(current);
    return list == null ? null : context.getFactory().makeInt(list.size());
  }
}
