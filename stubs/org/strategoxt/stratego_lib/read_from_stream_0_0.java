// Stand-in for the outside library strategy read-from-stream (read_from_stream_0_0).
package org.strategoxt.stratego_lib;

import java.io.IOException;
import java.io.Reader;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Stream -> the term its remaining text holds, in the textual term format; fails when the text is
 * not one term.
 */
public class read_from_stream_0_0 extends Strategy {
  public static read_from_stream_0_0 instance = new read_from_stream_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current) {
    Reader in = LibState.handle(context, "Stream", current, Reader.class);
    if (in == null)
      return null;
    StringBuilder text = new StringBuilder();
    char[] buffer = new char[8192];
    try {
      for (int n; (n = in.read(buffer)) > 0;)
        text.append(buffer, 0, n);
    } catch (IOException e) {
      return null;
    }
    // Only the textual term form is read here; the library also reads the binary term formats.
    return context.getFactory().parseTerm(text.toString().trim());
  }
}
