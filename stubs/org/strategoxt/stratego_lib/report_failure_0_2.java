// Stand-in for the outside library strategy report-failure (report_failure_0_2).
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Exit;
import org.strategoxt.lang.Strategy;

/**
 * report-failure(|msg, t): prints msg, t and the frame names (the current term) to standard error,
 * then exits with status 1.
 */
public class report_failure_0_2 extends Strategy {
  public static report_failure_0_2 instance = new report_failure_0_2();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm t1, IStrategoTerm t2) {
    Lib.report(Lib.text(t1) + ": " + t2, current);
    throw new Exit(1);
  }
}
