// Stand-in for the outside strategy runtime (org.strategoxt.lang): only the members this project calls.
package org.strategoxt.lang;

import org.spoofax.interpreter.terms.IStrategoTerm;

/** one(s): rebuilds the term with the first direct subterm on which s succeeds; fails if none. */
public class SRTS_one extends Strategy {
  public static final SRTS_one instance = new SRTS_one();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s) {
    int n = current.getSubtermCount();
    for (int i = 0; i < n; i++) {
      IStrategoTerm kid = s.invoke(context, current.getSubterm(i));
      if (kid != null) {
        IStrategoTerm[] kids = new IStrategoTerm[n];
        for (int j = 0; j < n; j++)
          kids[j] = j == i ? kid : current.getSubterm(j);
        return context.rebuild(current, kids);
      }
    }
    return null;
  }
}
