// Stand-in for the outside library strategy err (err_0_1).
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** err(|msg): prints msg and the term to standard error as an error; the term unchanged. */
public class err_0_1 extends Strategy {
  public static err_0_1 instance = new err_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm t) {
    System.err.println("error: " + Lib.text(t) + ": " + current);
    return current;
  }
}
