// Stand-in for the outside library strategy bottomup (bottomup_1_0).
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * bottomup(s): bottomup(s) on each subterm first, then s on the rebuilt term (annotations kept);
 * fails when s fails at any node.
 */
public class bottomup_1_0 extends Strategy {
  public static bottomup_1_0 instance = new bottomup_1_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s) {
    IStrategoTerm r = Lib.all(context, current, new Strategy() {
      @Override
      public IStrategoTerm invoke(Context c, IStrategoTerm kid) {
        return bottomup_1_0.this.invoke(c, kid, s);
      }
    });
    return r == null ? null : s.invoke(context, r);
  }
}
