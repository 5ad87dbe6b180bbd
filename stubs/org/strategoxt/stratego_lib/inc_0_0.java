// Stand-in for the outside library strategy inc (inc_0_0).
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** n -> n + 1, for an int or a real; fails on anything else. */
public class inc_0_0 extends Strategy {
  public static inc_0_0 instance = new inc_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current) {
    Number n = Lib.number(current);
    if (n == null)
      return null;
    ITermFactory f = context.getFactory();
    return n instanceof Integer ? f.makeInt(n.intValue() + 1) : f.makeReal(n.doubleValue() + 1);
  }
}
