// Stand-in for the outside library strategy fputs (fputs_0_0).
package org.strategoxt.stratego_lib;

import java.io.IOException;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** (string, stream) -> writes the string to the stream and returns the stream. */
public class fputs_0_0 extends Strategy {
  public static fputs_0_0 instance = new fputs_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current) {
    if (current.getTermType() != IStrategoTerm.TUPLE || current.getSubtermCount() != 2)
      return null;
    String text = LibState.string(current.getSubterm(0));
    Appendable out = LibState.handle(context, "Stream", current.getSubterm(1), Appendable.class);
    if (text == null || out == null)
      return null;
    try {
      out.append(text);
    } catch (IOException e) {
      return null;
    }
    return current.getSubterm(1);
  }
}
