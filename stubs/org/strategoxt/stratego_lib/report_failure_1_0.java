// Stand-in for the outside library strategy report-failure (report_failure_1_0).
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Exit;
import org.strategoxt.lang.Strategy;

/**
 * report-failure(s): s reports on the frame names (the current term); then they are printed to
 * standard error and the run exits with status 1. Fails when s fails.
 */
public class report_failure_1_0 extends Strategy {
  public static report_failure_1_0 instance = new report_failure_1_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s) {
    if (s.invoke(context, current) == null)
      return null;
    Lib.report("rewriting failed", current);
    throw new Exit(1);
  }
}
