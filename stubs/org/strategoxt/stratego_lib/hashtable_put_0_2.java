// Stand-in for the outside library strategy hashtable-put (hashtable_put_0_2).
package org.strategoxt.stratego_lib;

import java.util.Map;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * hashtable-put(|key, value): the current term is a hashtable; stores value under key, replacing
 * an entry for the same key, and returns the table.
 */
public class hashtable_put_0_2 extends Strategy {
  public static hashtable_put_0_2 instance = new hashtable_put_0_2();

  @Override
  @SuppressWarnings("unchecked")
  public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm key, IStrategoTerm value) {
    Map<IStrategoTerm, IStrategoTerm> table = LibState.handle(context, "Hashtable", current, Map.class);
    if (table == null)
      return null;
    table.put(key, value);
    return current;
  }
}
