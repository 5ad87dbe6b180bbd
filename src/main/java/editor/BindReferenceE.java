package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class BindReferenceE extends Strategy 
{ 
  /**
   * Must be assigned before invoke runs, otherwise the call throws a NullPointerException.
   */
  TermReference ref_lookup;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    // Binds an unbound reference and fails; succeeds only when already bound to a different term
    if(ref_lookup.value == null) 
    { 
      // The first call stores the term but still returns null.
      ref_lookup.value = term;
    } 
    else if(ref_lookup.value != term && !ref_lookup.value.match(term)) 
    { 
      return term;
    } 
    return null; 
  } 
}
