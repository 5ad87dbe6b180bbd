/*
 * Returns the term held in ref_lookup and ignores its input. It returns null (failure) while the
 * reference is unbound, and ref_lookup must be assigned before invoke.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class ReadReferenceC extends Strategy 
{ 
  TermReference ref_lookup;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    if(!(ref_lookup.value == null)) 
    { 
      term = ref_lookup.value;
    } 
    else 
    { 
      term = null;
    } 
    return term; 
  } 
}
