/*
 * Uses the library map strategy to apply MkTermLastPairB to every element of the current list, and
 * returns the list of built terms.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.map_1_0;

final class MapOverLastPairB extends Strategy 
{ 
   public static final MapOverLastPairB instance = new MapOverLastPairB();

   @Override
   public IStrategoTerm invoke(Context context, IStrategoTerm term) {
      // The whole call fails if the input is not a list or if any single element fails to match.
      term = map_1_0.instance.invoke(context, term, MkTermLastPairB.instance);
      if (term == null)
        return null; 
      return term;
   }
}
