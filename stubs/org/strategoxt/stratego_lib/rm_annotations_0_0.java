// Stand-in for the outside library strategy rm-annotations (rm_annotations_0_0).
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** Term -> the same term without its own annotations (those of its subterms stay). */
public class rm_annotations_0_0 extends Strategy {
  public static rm_annotations_0_0 instance = new rm_annotations_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current) {
    ITermFactory f = context.getFactory();
    return f.annotateTerm(current, f.makeList());
  }
}
