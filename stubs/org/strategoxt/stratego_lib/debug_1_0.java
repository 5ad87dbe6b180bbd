// Stand-in for the outside library strategy debug (debug_1_0).
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * debug(s): prints the result of s on the term, then the term, to standard error; the term
 * unchanged, or failure when s fails.
 */
public class debug_1_0 extends Strategy {
  public static debug_1_0 instance = new debug_1_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s) {
    IStrategoTerm prefix = s.invoke(context, current);
    if (prefix == null)
      return null;
    System.err.println(Lib.text(prefix) + current);
    return current;
  }
}
