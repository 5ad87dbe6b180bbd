// Stand-in for the outside library strategy strip-annos (strip_annos_0_0).
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** Term -> the same term with every annotation removed, at every depth. */
public class strip_annos_0_0 extends Strategy {
  public static strip_annos_0_0 instance = new strip_annos_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current) {
    IStrategoTerm r = Lib.all(context, current, this);
    ITermFactory f = context.getFactory();
    return f.annotateTerm(r, f.makeList());
  }
}
