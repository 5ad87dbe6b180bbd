/*
 * Applies MakeTermFromTail to every element of a list through the library map. If any element is
 * not a four-element list, the whole result is null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.map_1_0;

final class MapMakeTermFromTail extends Strategy 
{ 
  public static final MapMakeTermFromTail instance = new MapMakeTermFromTail();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    term = map_1_0.instance.invoke(context, term, MakeTermFromTail.instance);
    if(term == null) 
    { 
      term = null;
    } 
    return term; 
  } 
}
