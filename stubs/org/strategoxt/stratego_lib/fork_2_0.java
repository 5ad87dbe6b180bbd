// Stand-in for the outside library strategy fork (fork_2_0).
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * fork(child, parent): runs child on the current term as a new process would (here: in this run,
 * see LibState.runChild) and applies parent to (pid, current term).
 */
public class fork_2_0 extends Strategy {
  public static fork_2_0 instance = new fork_2_0();

  public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy child, Strategy parent) {
    ITermFactory factory = context.getFactory();
    LibState.Processes processes = LibState.processes(context);
    int pid = ++processes.last;
    processes.exited.put(pid, LibState.runChild(context, child, current, pid));
    return parent.invoke(context, factory.makeTuple(factory.makeInt(pid), current));
  }
}
