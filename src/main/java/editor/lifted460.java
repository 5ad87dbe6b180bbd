/*
 * Ignores the input and returns the term bound in w_549. While w_549 is still unbound it returns
 * null, meaning failure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted460 extends Strategy 
{ 
  TermReference w_549;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    if(!(w_549.value == null)) 
    { 
      term = w_549.value;
    } 
    else 
    { 
      term = null;
    } 
    return term; 
  } 
}
