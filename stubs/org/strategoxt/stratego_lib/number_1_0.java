// Stand-in for the outside library strategy number (number_1_0).
package org.strategoxt.stratego_lib;

import java.util.ArrayList;
import java.util.List;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * number(s): list -> [<s> (x0, 0), <s> (x1, 1), ...], counting from 0; fails on a non-list or when
 * s fails.
 */
public class number_1_0 extends Strategy {
  public static number_1_0 instance = new number_1_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s) {
    List<IStrategoTerm> list = Lib.elems(current);
    if (list == null)
      return null;
    ITermFactory f = context.getFactory();
    List<IStrategoTerm> all = new ArrayList<>();
    for (int i = 0; i < list.size(); i++) {
      IStrategoTerm r = s.invoke(context, f.makeTuple(list.get(i), f.makeInt(i)));
      if (r == null)
        return null;
      all.add(r);
    }
    return f.makeList(all);
  }
}
