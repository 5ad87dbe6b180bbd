// Stand-in for the outside library strategy get-index (get_index_0_0).
package org.strategoxt.stratego_lib;

import java.util.List;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * (x, list) -> the position of the first element equal to x, counting from 1; fails when there is
 * none.
 */
public class get_index_0_0 extends Strategy {
  public static get_index_0_0 instance = new get_index_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current) {
    IStrategoTerm[] p = Lib.pair(current);
    List<IStrategoTerm> list = p == null ? null : Lib.elems(p[1]);
    if (list == null)
      return null;
    for (int i = 0; i < list.size(); i++)
      if (list.get(i) == p[0] || list.get(i).match(p[0]))
        return context.getFactory().makeInt(i + 1);
    return null;
  }
}
