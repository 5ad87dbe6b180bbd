// Stand-in for the outside library strategy mkdir (mkdir_0_0).
package org.strategoxt.stratego_lib;

import java.io.File;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Path -> creates that directory (its parent must exist) and returns the path; fails when it
 * cannot.
 */
public class mkdir_0_0 extends Strategy {
  public static mkdir_0_0 instance = new mkdir_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current) {
    File dir = LibState.file(context, current);
    return dir != null && dir.mkdir() ? current : null;
  }
}
