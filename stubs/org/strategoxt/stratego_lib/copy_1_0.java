// Stand-in for the outside library strategy copy (copy_1_0).
package org.strategoxt.stratego_lib;

import java.util.ArrayList;
import java.util.List;
import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * copy(s): n -> the list of n results of s, each applied to n; fails if s fails or n is not an int
 * of at least 0.
 */
public class copy_1_0 extends Strategy {
  public static copy_1_0 instance = new copy_1_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s) {
    if (current.getTermType() != IStrategoTerm.INT || ((IStrategoInt) current).intValue() < 0)
      return null;
    List<IStrategoTerm> all = new ArrayList<>();
    for (int i = ((IStrategoInt) current).intValue(); i > 0; i--) {
      IStrategoTerm r = s.invoke(context, current);
      if (r == null)
        return null;
      all.add(r);
    }
    return context.getFactory().makeList(all);
  }
}
