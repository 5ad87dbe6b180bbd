// Stand-in for the outside library strategy subt (subt_0_0).
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** (x, y) -> x - y: an int for two ints, else a real; fails on anything but a pair of numbers. */
public class subt_0_0 extends Strategy {
  public static subt_0_0 instance = new subt_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current) {
    Number[] n = Lib.numbers(current);
    if (n == null)
      return null;
    ITermFactory f = context.getFactory();
    if (Lib.ints(n))
      return f.makeInt(n[0].intValue() - n[1].intValue());
    return f.makeReal(n[0].doubleValue() - n[1].doubleValue());
  }
}
