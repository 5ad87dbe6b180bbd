// Stand-in for the outside library strategy implode-string (implode_string_0_0).
package org.strategoxt.stratego_lib;

import java.util.List;
import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * List of character codes -> the string of those characters; fails on a non-list or a non-int
 * element.
 */
public class implode_string_0_0 extends Strategy {
  public static implode_string_0_0 instance = new implode_string_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current) {
    List<IStrategoTerm> codes = Lib.elems(current);
    if (codes == null)
      return null;
    StringBuilder b = new StringBuilder();
    for (IStrategoTerm c : codes) {
      if (c.getTermType() != IStrategoTerm.INT || !Character.isValidCodePoint(((IStrategoInt) c).intValue()))
        return null;
      b.appendCodePoint(((IStrategoInt) c).intValue());
    }
    return context.getFactory().makeString(b.toString());
  }
}
