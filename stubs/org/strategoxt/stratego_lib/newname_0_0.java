// Stand-in for the outside library strategy newname (newname_0_0).
package org.strategoxt.stratego_lib;

import java.util.HashSet;
import java.util.Set;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Prefix string -> a name made of the prefix and a number that this run has not handed out before.
 */
public class newname_0_0 extends Strategy {
  public static newname_0_0 instance = new newname_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current) {
    String prefix = LibState.string(current);
    if (prefix == null)
      return null;
    Set<String> given = LibState.get(context, "new names", HashSet::new);
    int n = given.size();
    String name;
    do
      name = prefix + n++;
    while (!given.add(name));
    return context.getFactory().makeString(name);
  }
}
