// Stand-in for the outside library strategy has-annotation (has_annotation_0_0).
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** Succeeds with the term iff its annotation list is not empty. */
public class has_annotation_0_0 extends Strategy {
  public static has_annotation_0_0 instance = new has_annotation_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current) {
    return current.getAnnotations().isEmpty() ? null : current;
  }
}
