// Stand-in for the outside library strategy is-upper (is_upper_0_0).
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** Succeeds with the character code iff it is an upper-case letter. */
public class is_upper_0_0 extends Strategy {
  public static is_upper_0_0 instance = new is_upper_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current) {
    return current.getTermType() == IStrategoTerm.INT && Character.isUpperCase(((IStrategoInt) current).intValue()) ? current : null;
  }
}
