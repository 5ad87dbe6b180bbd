// Stand-in for the outside library strategy geq (geq_0_0).
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** (a, b) -> succeeds with the pair iff a >= b (ints or reals). */
public class geq_0_0 extends Strategy {
  public static geq_0_0 instance = new geq_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current) {
    Integer c = Lib.compare(current);
    return c != null && c >= 0 ? current : null;
  }
}
