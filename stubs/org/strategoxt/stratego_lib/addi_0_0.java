// Stand-in for the outside library strategy addi (addi_0_0).
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** (x, y) -> x + y on two ints; fails on anything else. */
public class addi_0_0 extends Strategy {
  public static addi_0_0 instance = new addi_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current) {
    Number[] n = Lib.numbers(current);
    if (n == null || !Lib.ints(n))
      return null;
    return context.getFactory().makeInt(n[0].intValue() + n[1].intValue());
  }
}
