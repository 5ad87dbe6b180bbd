// Stand-in for the outside strategy runtime (org.strategoxt.lang): only the members this project calls.
package org.strategoxt.lang;

import org.spoofax.interpreter.terms.IStrategoTerm;

/** all(s): applies s to every direct subterm and rebuilds the term; fails when one fails. */
public class SRTS_all extends Strategy {
  public static final SRTS_all instance = new SRTS_all();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s) {
    int n = current.getSubtermCount();
    IStrategoTerm[] kids = new IStrategoTerm[n];
    for (int i = 0; i < n; i++) {
      kids[i] = s.invoke(context, current.getSubterm(i));
      if (kids[i] == null)
        return null;
    }
    return context.rebuild(current, kids);
  }
}
