// Stand-in for the outside library strategy readdir (readdir_0_0).
package org.strategoxt.stratego_lib;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Directory -> the list of the names of its entries (sorted); fails when it is no readable
 * directory.
 */
public class readdir_0_0 extends Strategy {
  public static readdir_0_0 instance = new readdir_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current) {
    File dir = LibState.file(context, current);
    String[] names = dir == null ? null : dir.list();
    if (names == null)
      return null;
    // Sorted in this stub; the library returns the entries in the order the system lists them.
    Arrays.sort(names);
    ITermFactory factory = context.getFactory();
    List<IStrategoTerm> entries = new ArrayList<>();
    for (String name : names)
      entries.add(factory.makeString(name));
    return factory.makeList(entries);
  }
}
