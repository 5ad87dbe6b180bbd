// Stand-in for the outside library strategy get-constructor (get_constructor_0_0).
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** Application -> its constructor name as a string; fails on any other term. */
public class get_constructor_0_0 extends Strategy {
  public static get_constructor_0_0 instance = new get_constructor_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current) {
    if (current.getTermType() != IStrategoTerm.APPL)
      return null;
    return context.getFactory().makeString(((IStrategoAppl) current).getConstructor().getName());
  }
}
