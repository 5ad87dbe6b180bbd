// Stand-in for the outside library strategy has-annos (has_annos_0_0).
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** Succeeds with the term iff its annotation list is not empty. */
public class has_annos_0_0 extends Strategy {
  public static has_annos_0_0 instance = new has_annos_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current) {
    return current.getAnnotations().isEmpty() ? null : current;
  }
}
