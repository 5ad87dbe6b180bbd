// Stand-in for the outside library strategy log (log_0_3).
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * log(|severity, msg, term): prints a line with the severity, the message and the term (if any) to
 * standard error; the current term unchanged.
 */
public class log_0_3 extends Strategy {
  public static log_0_3 instance = new log_0_3();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm t1, IStrategoTerm t2, IStrategoTerm t3) {
    String level = t1.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) t1).getConstructor().getName() : Lib.text(t1);
    System.err.println("[ " + level.toLowerCase(java.util.Locale.ROOT) + " ] " + Lib.text(t2) + (t3 == null ? "" : ": " + t3));
    return current;
  }
}
