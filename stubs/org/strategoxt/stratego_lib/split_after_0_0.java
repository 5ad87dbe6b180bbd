// Stand-in for the outside library strategy split-after (split_after_0_0).
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * (string, sep) -> (the part up to and with the first sep, the rest after it); fails when sep does
 * not occur.
 */
public class split_after_0_0 extends Strategy {
  public static split_after_0_0 instance = new split_after_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current) {
    IStrategoTerm[] p = Lib.pair(current);
    if (p == null || p[0].getTermType() != IStrategoTerm.STRING)
      return null;
    String sep;
    if (p[1].getTermType() == IStrategoTerm.STRING)
      sep = ((IStrategoString) p[1]).stringValue();
    else if (p[1].getTermType() == IStrategoTerm.INT && Character.isValidCodePoint(((IStrategoInt) p[1]).intValue()))
      sep = new String(Character.toChars(((IStrategoInt) p[1]).intValue()));
    else
      return null;
    String value = ((IStrategoString) p[0]).stringValue();
    int at = value.indexOf(sep);
    if (at < 0 || sep.isEmpty())
      return null;
    int cut = at + sep.length();
    ITermFactory f = context.getFactory();
    return f.makeTuple(f.makeString(value.substring(0, cut)), f.makeString(value.substring(cut)));
  }
}
