// Stand-in for the outside library strategy waitpid (waitpid_0_0).
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Pid of a child -> its exit status, once; fails for a pid that is no child still to be waited
 * for.
 */
public class waitpid_0_0 extends Strategy {
  public static waitpid_0_0 instance = new waitpid_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current) {
    Integer pid = LibState.integer(current);
    Integer status = pid == null ? null : LibState.processes(context).exited.remove(pid);
    return status == null ? null : context.getFactory().makeInt(status);
  }
}
