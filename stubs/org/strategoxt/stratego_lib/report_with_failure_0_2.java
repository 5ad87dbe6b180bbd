// Stand-in for the outside library strategy report-with-failure (report_with_failure_0_2).
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * report-with-failure(|msg, frames): prints msg, the term and the frame names to standard error,
 * then fails.
 */
public class report_with_failure_0_2 extends Strategy {
  public static report_with_failure_0_2 instance = new report_with_failure_0_2();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm t1, IStrategoTerm t2) {
    Lib.report(Lib.text(t1) + ": " + current, t2);
    return null;
  }
}
