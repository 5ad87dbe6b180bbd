// Stand-in for the outside library strategy foldr (foldr_3_0).
package org.strategoxt.stratego_lib;

import java.util.List;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * foldr(s1, s2, f): [] -> <s1> []; [x | xs] -> <s2> (<f> x, <foldr(s1, s2, f)> xs); f runs on the
 * elements left to right.
 */
public class foldr_3_0 extends Strategy {
  public static foldr_3_0 instance = new foldr_3_0();

  public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s1, Strategy s2, Strategy s3) {
    List<IStrategoTerm> list = Lib.elems(current);
    if (list == null)
      return null;
    IStrategoTerm[] mapped = new IStrategoTerm[list.size()];
    for (int i = 0; i < mapped.length; i++) {
      mapped[i] = s3.invoke(context, list.get(i));
      if (mapped[i] == null)
        return null;
    }
    IStrategoList end = (IStrategoList) current;
    while (!end.isEmpty())
      end = end.tail();
    IStrategoTerm result = s1.invoke(context, end);
    ITermFactory f = context.getFactory();
    for (int i = mapped.length - 1; i >= 0 && result != null; i--)
      result = s2.invoke(context, f.makeTuple(mapped[i], result));
    return result;
  }
}
