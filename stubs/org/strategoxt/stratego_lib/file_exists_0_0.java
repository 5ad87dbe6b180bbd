// Stand-in for the outside library strategy file-exists (file_exists_0_0).
package org.strategoxt.stratego_lib;

import java.io.File;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** Path -> the same path when a file or directory of that name exists; fails otherwise. */
public class file_exists_0_0 extends Strategy {
  public static file_exists_0_0 instance = new file_exists_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current) {
    File file = LibState.file(context, current);
    return file != null && file.exists() ? current : null;
  }
}
