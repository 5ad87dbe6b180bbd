// Stand-in for the outside strategy runtime (org.strategoxt.lang): only the members this project calls.
package org.strategoxt.lang;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;

public final class Term {
  public static final Strategy[] NO_STRATEGIES = new Strategy[0];
  public static final IStrategoTerm[] NO_TERMS = new IStrategoTerm[0];

  private Term() {
  }

  /** The term as a list, or null when it is not one. */
  public static IStrategoList checkListTail(IStrategoTerm term) {
    return term != null && term.getTermType() == IStrategoTerm.LIST ? (IStrategoList) term : null;
  }

  /** The term as an annotation list; a term that is not a list becomes the list of it. */
  public static IStrategoList checkListAnnos(ITermFactory factory, IStrategoTerm term) {
    IStrategoList list = checkListTail(term);
    return list != null ? list : factory.makeList(term);
  }

  public static boolean isTermAppl(IStrategoTerm term) {
    return term.getTermType() == IStrategoTerm.APPL;
  }

  public static boolean isTermInt(IStrategoTerm term) {
    return term.getTermType() == IStrategoTerm.INT;
  }
}
