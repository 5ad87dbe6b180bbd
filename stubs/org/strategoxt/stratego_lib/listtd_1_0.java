// Stand-in for the outside library strategy listtd (listtd_1_0).
package org.strategoxt.stratego_lib;

import java.util.ArrayList;
import java.util.List;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * listtd(s): s on the list, then on the tail of its result, and so on down to [], rebuilt cell by
 * cell (annotations kept); fails when s fails or gives no list.
 */
public class listtd_1_0 extends Strategy {
  public static listtd_1_0 instance = new listtd_1_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s) {
    List<IStrategoList> cells = new ArrayList<>();
    IStrategoTerm r = s.invoke(context, current);
    while (r != null && r.getTermType() == IStrategoTerm.LIST && !((IStrategoList) r).isEmpty()) {
      cells.add((IStrategoList) r);
      r = s.invoke(context, ((IStrategoList) r).tail());
    }
    if (r == null || r.getTermType() != IStrategoTerm.LIST)
      return null;
    ITermFactory f = context.getFactory();
    for (int i = cells.size() - 1; i >= 0; i--) {
      IStrategoList cell = cells.get(i);
      r = cell.tail() == r ? cell
          : f.annotateTerm(f.makeListCons(cell.head(), (IStrategoList) r), cell.getAnnotations());
    }
    return r;
  }
}
