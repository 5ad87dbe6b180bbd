// Stand-in for the outside library strategy read-text-file (read_text_file_0_0).
package org.strategoxt.stratego_lib;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** File name -> the whole text of the file; fails when it cannot be read. */
public class read_text_file_0_0 extends Strategy {
  public static read_text_file_0_0 instance = new read_text_file_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current) {
    File file = LibState.file(context, current);
    if (file == null)
      return null;
    try {
      return context.getFactory().makeString(Files.readString(file.toPath(), StandardCharsets.UTF_8));
    } catch (IOException e) {
      return null;
    }
  }
}
