/*
 * Applies query$Cache$Put_0_3 to the current term with the values of l_550, m_550 and n_550, and
 * returns its result, which is null when that call fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted559 extends Strategy 
{ 
  TermReference l_550, m_550, n_550;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    term = query$Cache$Put_0_3.instance.invoke(context, term, l_550.value, m_550.value, n_550.value);
    if(term == null) 
    { 
      term = null;
    } 
    return term; 
  } 
}
