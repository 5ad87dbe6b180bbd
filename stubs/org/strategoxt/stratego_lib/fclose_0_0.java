// Stand-in for the outside library strategy fclose (fclose_0_0).
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Stream -> closes it (flushes standard output and error); fails on a term that names no open
 * stream.
 */
public class fclose_0_0 extends Strategy {
  public static fclose_0_0 instance = new fclose_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current) {
    return LibState.closeHandle(context, current) ? current : null;
  }
}
