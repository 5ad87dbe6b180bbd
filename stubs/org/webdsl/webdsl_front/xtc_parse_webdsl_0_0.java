// Stand-in for the application front end (org.webdsl): the parser of application source files.
package org.webdsl.webdsl_front;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Parses the source file FILE(path), a relative path taken from the run's directory, into
 * ApplicationDefs(name, defs, sections) or ModuleDefs(name, defs, sections) (see Parser). An
 * unreadable file or a syntax error is reported on standard error and fails.
 */
public class xtc_parse_webdsl_0_0 extends Strategy {

  public static xtc_parse_webdsl_0_0 instance = new xtc_parse_webdsl_0_0();

  /** The path of a FILE(path) term, or null. */
  static String path(IStrategoTerm term) {
    if (term.getTermType() != IStrategoTerm.APPL || term.getSubtermCount() != 1
        || !((IStrategoAppl) term).getConstructor().getName().equals("FILE")
        || term.getSubterm(0).getTermType() != IStrategoTerm.STRING)
      return null;
    return ((IStrategoString) term.getSubterm(0)).stringValue();
  }

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    String path = path(term);
    if (path == null)
      return null;
    File file = new File(path);
    if (!file.isAbsolute())
      file = new File(context.directory, path);
    String text;
    try {
      text = Files.readString(file.toPath(), StandardCharsets.UTF_8);
    } catch (IOException e) {
      System.err.println("cannot read " + path + ": " + e.getMessage());
      return null;
    }
    try {
      return new Parser(context.getFactory(), text).file();
    } catch (Parser.Error e) {
      System.err.println(path + ":" + e.getMessage());
      return null;
    }
  }
}
