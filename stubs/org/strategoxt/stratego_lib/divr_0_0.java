// Stand-in for the outside library strategy divr (divr_0_0).
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** (x, y) -> x / y as a real, from ints or reals; fails on a zero divisor or non-numbers. */
public class divr_0_0 extends Strategy {
  public static divr_0_0 instance = new divr_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current) {
    Number[] n = Lib.numbers(current);
    if (n == null || n[1].doubleValue() == 0)
      return null;
    return context.getFactory().makeReal(n[0].doubleValue() / n[1].doubleValue());
  }
}
