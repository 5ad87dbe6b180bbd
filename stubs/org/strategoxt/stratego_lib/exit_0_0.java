// Stand-in for the outside library strategy exit (exit_0_0).
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Exit;
import org.strategoxt.lang.Strategy;

/**
 * Ends the running process (the run, or a forked child's run) by throwing Exit: the status is the
 * current term when it is an int, else 1.
 */
public class exit_0_0 extends Strategy {
  public static exit_0_0 instance = new exit_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current) {
    Integer status = LibState.integer(current);
    throw new Exit(status != null ? status : 1);
  }
}
