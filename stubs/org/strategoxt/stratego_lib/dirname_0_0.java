// Stand-in for the outside library strategy dirname (dirname_0_0).
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Path -> its directory part: the path without its last segment ("." for a bare name, "/" at the
 * root). No file is touched.
 */
public class dirname_0_0 extends Strategy {
  public static dirname_0_0 instance = new dirname_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current) {
    String path = LibState.string(current);
    if (path == null)
      return null;
    int end = path.length();
    while (end > 1 && path.charAt(end - 1) == '/')
      end--;
    int slash = path.lastIndexOf('/', end - 1);
    String dir;
    if (slash < 0)
      dir = ".";
    else {
      while (slash > 0 && path.charAt(slash - 1) == '/')
        slash--;
      dir = slash == 0 ? "/" : path.substring(0, slash);
    }
    return context.getFactory().makeString(dir);
  }
}
