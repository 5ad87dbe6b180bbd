// Stand-in for the outside library strategy copy (copy_0_0).
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** (n, t) -> the list of n copies of t; fails unless n is an int of at least 0. */
public class copy_0_0 extends Strategy {
  public static copy_0_0 instance = new copy_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current) {
    IStrategoTerm[] p = Lib.pair(current);
    if (p == null || p[0].getTermType() != IStrategoTerm.INT || ((IStrategoInt) p[0]).intValue() < 0)
      return null;
    return context.getFactory().makeList(java.util.Collections.nCopies(((IStrategoInt) p[0]).intValue(), p[1]));
  }
}
