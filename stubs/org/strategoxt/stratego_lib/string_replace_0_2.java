// Stand-in for the outside library strategy string-replace (string_replace_0_2).
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * string-replace(|old, new): the current string with every occurrence of old replaced by new;
 * fails when any of the three is not a string.
 */
public class string_replace_0_2 extends Strategy {
  public static string_replace_0_2 instance = new string_replace_0_2();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm t1, IStrategoTerm t2) {
    if (current.getTermType() != IStrategoTerm.STRING || t1.getTermType() != IStrategoTerm.STRING
        || t2.getTermType() != IStrategoTerm.STRING)
      return null;
    String old = ((IStrategoString) t1).stringValue();
    if (old.isEmpty())
      return current;
    String value = ((IStrategoString) current).stringValue();
    return context.getFactory().makeString(value.replace(old, ((IStrategoString) t2).stringValue()));
  }
}
