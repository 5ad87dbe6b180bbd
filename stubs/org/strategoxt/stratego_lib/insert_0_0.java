// Stand-in for the outside library strategy insert (insert_0_0).
package org.strategoxt.stratego_lib;

import java.util.List;
import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * (i, x, list) -> list with x inserted before the element at position i, counting from 0 (i =
 * length appends); fails when i is out of range.
 */
public class insert_0_0 extends Strategy {
  public static insert_0_0 instance = new insert_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current) {
    if (current.getTermType() != IStrategoTerm.TUPLE || current.getSubtermCount() != 3
        || current.getSubterm(0).getTermType() != IStrategoTerm.INT)
      return null;
    List<IStrategoTerm> list = Lib.elems(current.getSubterm(2));
    int i = ((IStrategoInt) current.getSubterm(0)).intValue();
    if (list == null || i < 0 || i > list.size())
      return null;
    list.add(i, current.getSubterm(1));
    return context.getFactory().makeList(list);
  }
}
