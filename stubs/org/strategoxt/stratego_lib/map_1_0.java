// Stand-in for the outside library strategy map (map_1_0).
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * map(s): list -> the list of the results of s on each element, in order, each list cell keeping
 * its annotations; fails on a non-list or when s fails on an element.
 */
public class map_1_0 extends Strategy {
  public static map_1_0 instance = new map_1_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s) {
    return current.getTermType() == IStrategoTerm.LIST ? Lib.all(context, current, s) : null;
  }
}
