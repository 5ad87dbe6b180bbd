// Stand-in for the outside library strategy div (div_0_0).
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * (x, y) -> x / y: the integer quotient for two ints, else the real one; fails on a zero divisor
 * or non-numbers.
 */
public class div_0_0 extends Strategy {
  public static div_0_0 instance = new div_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current) {
    Number[] n = Lib.numbers(current);
    if (n == null || n[1].doubleValue() == 0)
      return null;
    ITermFactory f = context.getFactory();
    if (Lib.ints(n))
      return f.makeInt(n[0].intValue() / n[1].intValue());
    return f.makeReal(n[0].doubleValue() / n[1].doubleValue());
  }
}
