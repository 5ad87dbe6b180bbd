// Stand-in for the outside library strategy repeat (repeat_1_0).
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * repeat(s): applies s again and again until it fails; the last result (the term itself if s fails
 * at once).
 */
public class repeat_1_0 extends Strategy {
  public static repeat_1_0 instance = new repeat_1_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s) {
    for (IStrategoTerm r = s.invoke(context, current); r != null; r = s.invoke(context, current))
      current = r;
    return current;
  }
}
