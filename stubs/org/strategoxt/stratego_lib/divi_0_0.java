// Stand-in for the outside library strategy divi (divi_0_0).
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** (x, y) -> integer quotient of two ints; fails on a zero divisor or anything but two ints. */
public class divi_0_0 extends Strategy {
  public static divi_0_0 instance = new divi_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current) {
    Number[] n = Lib.numbers(current);
    if (n == null || !Lib.ints(n) || n[1].intValue() == 0)
      return null;
    return context.getFactory().makeInt(n[0].intValue() / n[1].intValue());
  }
}
