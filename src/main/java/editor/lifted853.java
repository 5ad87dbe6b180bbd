/*
 * Binds l_354 to the current term on first use; later calls succeed only for a term identical to
 * or matching it, and the term is returned unchanged.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted853 extends Strategy 
{ 
  TermReference l_354;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    if(l_354.value == null)
      l_354.value = current;
    else if(!(l_354.value == current || l_354.value.match(current)))
      return null;
    return current;
  }
}
