// Stand-in for the outside library strategy topdown (topdown_1_0).
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * topdown(s): s on the term, then topdown(s) on each subterm of its result, rebuilt with
 * annotations kept; fails when s fails at any node.
 */
public class topdown_1_0 extends Strategy {
  public static topdown_1_0 instance = new topdown_1_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s) {
    IStrategoTerm r = s.invoke(context, current);
    if (r == null)
      return null;
    return Lib.all(context, r, new Strategy() {
      @Override
      public IStrategoTerm invoke(Context c, IStrategoTerm kid) {
        return topdown_1_0.this.invoke(c, kid, s);
      }
    });
  }
}
