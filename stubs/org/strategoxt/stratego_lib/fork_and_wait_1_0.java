// Stand-in for the outside library strategy fork-and-wait (fork_and_wait_1_0).
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * fork-and-wait(s): runs s on the current term as a child process and waits for it; succeeds with
 * the current term iff the child ended with status 0.
 */
public class fork_and_wait_1_0 extends Strategy {
  public static fork_and_wait_1_0 instance = new fork_and_wait_1_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s) {
    LibState.Processes processes = LibState.processes(context);
    int pid = ++processes.last;
    return LibState.runChild(context, s, current, pid) == 0 ? current : null;
  }
}
