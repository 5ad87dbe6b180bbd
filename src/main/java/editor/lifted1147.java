/*
 * Calls aux_$Temp$File$Cache on the input with the current values of cacheName and cacheEntry as
 * term arguments, failing with null when that call fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1147 extends Strategy
{ 
  TermReference cacheName;
  TermReference cacheEntry;
  
  lifted1147()
  {
  }
  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    term = aux_$Temp$File$Cache_0_2.instance.invoke(context, term, cacheName.value, cacheEntry.value);
    if(term == null)
      return null;
    
    return term;
  }
}
