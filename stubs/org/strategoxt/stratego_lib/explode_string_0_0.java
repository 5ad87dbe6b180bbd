// Stand-in for the outside library strategy explode-string (explode_string_0_0).
package org.strategoxt.stratego_lib;

import java.util.ArrayList;
import java.util.List;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** String -> list of its character codes; fails on a non-string. */
public class explode_string_0_0 extends Strategy {
  public static explode_string_0_0 instance = new explode_string_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current) {
    if (current.getTermType() != IStrategoTerm.STRING)
      return null;
    ITermFactory f = context.getFactory();
    List<IStrategoTerm> codes = new ArrayList<>();
    ((IStrategoString) current).stringValue().codePoints().forEach(c -> codes.add(f.makeInt(c)));
    return f.makeList(codes);
  }
}
