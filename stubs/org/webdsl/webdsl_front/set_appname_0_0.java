// Stand-in for the application front end (org.webdsl): set-appname records the application
// that the following front-end steps work on.
package org.webdsl.webdsl_front;

import java.io.File;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Takes FILE(path) of the application's main file and keeps its name (the file name without
 * extension) and its directory in the run's state; imported modules are found in that directory.
 * Returns the input; fails on any other term.
 */
public class set_appname_0_0 extends Strategy {

  public static set_appname_0_0 instance = new set_appname_0_0();

  /** Keys of the run's state that the front end shares between its steps. */
  public static final String APP_NAME = "front end: application name", APP_DIR = "front end: application directory";

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    String path = xtc_parse_webdsl_0_0.path(term);
    if (path == null)
      return null;
    File file = new File(path);
    String name = file.getName();
    int dot = name.lastIndexOf('.');
    context.libraryState.put(APP_NAME, dot > 0 ? name.substring(0, dot) : name);
    String dir = file.getParent();
    context.libraryState.put(APP_DIR, dir == null ? "." : dir);
    return term;
  }
}
