package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Succeeds only when w_549 already holds a term different from the input, and then returns the
 * input unchanged.
 */
final class lifted457 extends Strategy 
{ 
  /**
   * Must be assigned before invoke runs, otherwise the call throws a NullPointerException.
   */
  TermReference w_549;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    // Binds an unbound reference and fails; succeeds only when already bound to a different term
    if(w_549.value == null) 
    { 
      // The first call stores the term but still returns null.
      w_549.value = term;
    } 
    else if(w_549.value != term && !w_549.value.match(term)) 
    { 
      return term;
    } 
    return null; 
  } 
}
