package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * The TempFileCache rule pid -> cache applied to the term: the cache when the term is that process
 * id, else failure.
 */
public class aux_$Temp$File$Cache_0_2 extends Strategy 
{ 
  public static aux_$Temp$File$Cache_0_2 instance = new aux_$Temp$File$Cache_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm cacheName,
      IStrategoTerm cacheEntry)
  {
    context.push("aux_TempFileCache_0_2");
    // The left-hand side must be the term the rule is applied to.
    if(cacheName != null && (term == cacheName || term.match(cacheName)))
    {
      term = cacheEntry;
      context.popOnSuccess();
      return term;
    }
    context.popOnFailure();
    return null;
  }
}
