// Stand-in for the outside library strategy concat-strings (concat_strings_0_0).
package org.strategoxt.stratego_lib;

import java.util.List;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** List of strings -> one string, joined in order; fails on a non-list or a non-string element. */
public class concat_strings_0_0 extends Strategy {
  public static concat_strings_0_0 instance = new concat_strings_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current) {
    List<IStrategoTerm> parts = Lib.elems(current);
    if (parts == null)
      return null;
    StringBuilder b = new StringBuilder();
    for (IStrategoTerm p : parts) {
      if (p.getTermType() != IStrategoTerm.STRING)
        return null;
      b.append(((IStrategoString) p).stringValue());
    }
    return context.getFactory().makeString(b.toString());
  }
}
