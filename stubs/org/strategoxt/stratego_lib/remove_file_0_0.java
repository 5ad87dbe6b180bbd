// Stand-in for the outside library strategy remove-file (remove_file_0_0).
package org.strategoxt.stratego_lib;

import java.io.File;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** Path -> deletes the file (or empty directory) and returns the path; fails when it cannot. */
public class remove_file_0_0 extends Strategy {
  public static remove_file_0_0 instance = new remove_file_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current) {
    File file = LibState.file(context, current);
    return file != null && file.delete() ? current : null;
  }
}
