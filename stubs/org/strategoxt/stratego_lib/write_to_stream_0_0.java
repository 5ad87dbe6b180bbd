// Stand-in for the outside library strategy write-to-stream (write_to_stream_0_0).
package org.strategoxt.stratego_lib;

import java.io.IOException;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * (stream, term) -> writes the term in the textual term format (what read-from-stream reads back)
 * and returns the stream.
 */
public class write_to_stream_0_0 extends Strategy {
  public static write_to_stream_0_0 instance = new write_to_stream_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current) {
    if (current.getTermType() != IStrategoTerm.TUPLE || current.getSubtermCount() != 2)
      return null;
    Appendable out = LibState.handle(context, "Stream", current.getSubterm(0), Appendable.class);
    if (out == null)
      return null;
    try {
      out.append(current.getSubterm(1).toString());
    } catch (IOException e) {
      return null;
    }
    return current.getSubterm(0);
  }
}
