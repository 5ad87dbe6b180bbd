// Stand-in for the outside library strategy getfirst (getfirst_1_0).
package org.strategoxt.stratego_lib;

import java.util.List;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * getfirst(s): list -> the result of s on the first element where it succeeds; fails when it
 * succeeds on none or on a non-list.
 */
public class getfirst_1_0 extends Strategy {
  public static getfirst_1_0 instance = new getfirst_1_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s) {
    List<IStrategoTerm> list = Lib.elems(current);
    if (list == null)
      return null;
    for (IStrategoTerm e : list) {
      IStrategoTerm r = s.invoke(context, e);
      if (r != null)
        return r;
    }
    return null;
  }
}
