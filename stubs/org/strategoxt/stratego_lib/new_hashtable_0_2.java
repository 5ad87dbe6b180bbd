// Stand-in for the outside library strategy new-hashtable (new_hashtable_0_2).
package org.strategoxt.stratego_lib;

import java.util.HashMap;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * new-hashtable(|initial size, maximum load): a new empty hashtable, as a Hashtable(n) term; the
 * current term is not used.
 */
public class new_hashtable_0_2 extends Strategy {
  public static new_hashtable_0_2 instance = new new_hashtable_0_2();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm initialSize, IStrategoTerm maxLoad) {
    Integer size = LibState.integer(initialSize);
    // The max load argument is ignored in this stub, while the library passes it on as the table's
    // load limit.
    return LibState.newHandle(context, "Hashtable", new HashMap<IStrategoTerm, IStrategoTerm>(size == null ? 16 : Math.max(size, 1)));
  }
}
