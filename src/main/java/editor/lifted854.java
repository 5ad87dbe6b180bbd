/*
 * Binds k_354 to the current term on first use; later calls succeed only for a term identical to
 * or matching it, and the term is returned unchanged.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted854 extends Strategy 
{ 
  TermReference k_354;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    if(k_354.value == null)
      k_354.value = current;
    else if(!(k_354.value == current || k_354.value.match(current)))
      return null;
    return current;
  }
}
