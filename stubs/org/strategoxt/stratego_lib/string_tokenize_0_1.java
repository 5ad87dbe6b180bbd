// Stand-in for the outside library strategy string-tokenize (string_tokenize_0_1).
package org.strategoxt.stratego_lib;

import java.util.ArrayList;
import java.util.List;
import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * string-tokenize(|chars): the string cut at every separator character of the list chars, empty
 * pieces left out.
 */
public class string_tokenize_0_1 extends Strategy {
  public static string_tokenize_0_1 instance = new string_tokenize_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm t) {
    List<IStrategoTerm> seps = Lib.elems(t);
    if (seps == null || current.getTermType() != IStrategoTerm.STRING)
      return null;
    List<Integer> codes = new ArrayList<>();
    for (IStrategoTerm c : seps) {
      if (c.getTermType() != IStrategoTerm.INT)
        return null;
      codes.add(((IStrategoInt) c).intValue());
    }
    ITermFactory f = context.getFactory();
    List<IStrategoTerm> tokens = new ArrayList<>();
    StringBuilder token = new StringBuilder();
    ((IStrategoString) current).stringValue().codePoints().forEach(c -> {
      if (!codes.contains(c)) {
        token.appendCodePoint(c);
      } else if (token.length() > 0) {
        tokens.add(f.makeString(token.toString()));
        token.setLength(0);
      }
    });
    if (token.length() > 0)
      tokens.add(f.makeString(token.toString()));
    return f.makeList(tokens);
  }
}
