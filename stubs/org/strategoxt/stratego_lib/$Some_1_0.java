// Stand-in for the outside library strategy Some congruence ($Some_1_0).
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Congruence Some(s): Some(x) -> Some(<s> x), annotations kept; fails on any other term or when s
 * fails.
 */
public class $Some_1_0 extends Strategy {
  public static $Some_1_0 instance = new $Some_1_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s) {
    ITermFactory f = context.getFactory();
    if (current.getTermType() != IStrategoTerm.APPL
        || ((IStrategoAppl) current).getConstructor() != f.makeConstructor("Some", 1))
      return null;
    IStrategoTerm x = s.invoke(context, current.getSubterm(0));
    if (x == null)
      return null;
    return f.annotateTerm(f.makeAppl(((IStrategoAppl) current).getConstructor(), x), current.getAnnotations());
  }
}
