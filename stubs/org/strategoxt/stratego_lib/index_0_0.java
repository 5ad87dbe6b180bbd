// Stand-in for the outside library strategy index (index_0_0).
package org.strategoxt.stratego_lib;

import java.util.List;
import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** (i, list) -> the i-th element, counting from 1; fails when i is out of range. */
public class index_0_0 extends Strategy {
  public static index_0_0 instance = new index_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current) {
    IStrategoTerm[] p = Lib.pair(current);
    if (p == null || p[0].getTermType() != IStrategoTerm.INT)
      return null;
    List<IStrategoTerm> list = Lib.elems(p[1]);
    int i = ((IStrategoInt) p[0]).intValue();
    return list == null || i < 1 || i > list.size() ? null : list.get(i - 1);
  }
}
