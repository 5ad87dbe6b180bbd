// Stand-in for the outside library strategy string-starts-with (string_starts_with_0_1).
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** string-starts-with(|prefix): succeeds with the string iff it starts with prefix. */
public class string_starts_with_0_1 extends Strategy {
  public static string_starts_with_0_1 instance = new string_starts_with_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm t) {
    if (current.getTermType() != IStrategoTerm.STRING || t.getTermType() != IStrategoTerm.STRING)
      return null;
    return ((IStrategoString) current).stringValue().startsWith(((IStrategoString) t).stringValue()) ? current : null;
  }
}
