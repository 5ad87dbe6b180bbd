// Stand-in for the outside library strategy fopen (fopen_0_0).
package org.strategoxt.stratego_lib;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * (file name, mode) -> a Stream(n) term: mode "r" reads, "w" writes afresh, "a" appends; fails
 * when the file cannot be opened so.
 */
public class fopen_0_0 extends Strategy {
  public static fopen_0_0 instance = new fopen_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current) {
    if (current.getTermType() != IStrategoTerm.TUPLE || current.getSubtermCount() != 2)
      return null;
    File file = LibState.file(context, current.getSubterm(0));
    String mode = LibState.string(current.getSubterm(1));
    if (file == null || mode == null || mode.isEmpty())
      return null;
    try {
      switch (mode.charAt(0)) {
        case 'r':
          return LibState.newHandle(context, "Stream",
              new BufferedReader(new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)));
        case 'w':
        case 'a':
          return LibState.newHandle(context, "Stream", new BufferedWriter(
              new OutputStreamWriter(new FileOutputStream(file, mode.charAt(0) == 'a'), StandardCharsets.UTF_8)));
        default:
          return null;
      }
    } catch (IOException e) {
      return null;
    }
  }
}
