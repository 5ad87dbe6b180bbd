// Stand-in for the outside library strategy mod (mod_0_0).
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * (x, y) -> x modulo y on two ints, never negative for a positive y; fails on a zero divisor or
 * non-ints.
 */
public class mod_0_0 extends Strategy {
  public static mod_0_0 instance = new mod_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current) {
    Number[] n = Lib.numbers(current);
    if (n == null || !Lib.ints(n) || n[1].intValue() == 0)
      return null;
    return context.getFactory().makeInt(Math.floorMod(n[0].intValue(), n[1].intValue()));
  }
}
