// Stand-in for the outside library strategy to-upper (to_upper_0_0).
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Character code -> the code of its upper-case form (unchanged when it has none); fails on a non-
 * int.
 */
public class to_upper_0_0 extends Strategy {
  public static to_upper_0_0 instance = new to_upper_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current) {
    if (current.getTermType() != IStrategoTerm.INT)
      return null;
    return context.getFactory().makeInt(Character.toUpperCase(((IStrategoInt) current).intValue()));
  }
}
