// Stand-in for the outside library strategy fprint (fprint_0_0).
package org.strategoxt.stratego_lib;

import java.io.IOException;
import java.util.List;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * (stream, [t1, ...]) -> writes each term to the stream (a string as its text, any other term in
 * the textual term format) and returns the stream.
 */
public class fprint_0_0 extends Strategy {
  public static fprint_0_0 instance = new fprint_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current) {
    if (current.getTermType() != IStrategoTerm.TUPLE || current.getSubtermCount() != 2)
      return null;
    Appendable out = LibState.handle(context, "Stream", current.getSubterm(0), Appendable.class);
    List<IStrategoTerm> terms = Lib.elems(current.getSubterm(1));
    if (out == null || terms == null)
      return null;
    try {
      for (IStrategoTerm t : terms) {
        String s = LibState.string(t);
        out.append(s != null ? s : t.toString());
      }
    } catch (IOException e) {
      return null;
    }
    return current.getSubterm(0);
  }
}
