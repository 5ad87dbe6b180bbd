// Stand-in for the outside library strategy new-temp-file (new_temp_file_0_0).
package org.strategoxt.stratego_lib;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** Ignores its input -> (file name, stream) of a new empty temporary file, open for writing. */
public class new_temp_file_0_0 extends Strategy {
  public static new_temp_file_0_0 instance = new new_temp_file_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current) {
    ITermFactory factory = context.getFactory();
    try {
      File file = File.createTempFile("editor", null);
      IStrategoTerm stream = LibState.newHandle(context, "Stream",
          new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)));
      return factory.makeTuple(factory.makeString(file.getPath()), stream);
    } catch (IOException e) {
      return null;
    }
  }
}
