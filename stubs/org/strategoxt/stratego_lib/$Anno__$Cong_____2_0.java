// Stand-in for the outside library strategy annotation congruence ($Anno__$Cong_____2_0).
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Annotation congruence t{a}: s1 on the term without its annotations, s2 on its annotation list,
 * the new list put on the new term; fails when either fails or s2 gives no list.
 */
public class $Anno__$Cong_____2_0 extends Strategy {
  public static $Anno__$Cong_____2_0 instance = new $Anno__$Cong_____2_0();

  public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s1, Strategy s2) {
    ITermFactory f = context.getFactory();
    IStrategoTerm bare = s1.invoke(context, f.annotateTerm(current, f.makeList()));
    if (bare == null)
      return null;
    IStrategoTerm annos = s2.invoke(context, current.getAnnotations());
    if (annos == null || annos.getTermType() != IStrategoTerm.LIST)
      return null;
    return f.annotateTerm(bare, (IStrategoList) annos);
  }
}
