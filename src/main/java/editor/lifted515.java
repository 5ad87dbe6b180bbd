/*
 * Stores the current term through query$Cache$Put_0_3, with the values of l_550, m_550 and n_550
 * read when it is called. It returns that call's result, or null if the call fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted515 extends Strategy 
{ 
   TermReference l_550;
   TermReference m_550;
   TermReference n_550;

   @Override
   public IStrategoTerm invoke(Context context, IStrategoTerm term) {
      term = query$Cache$Put_0_3.instance.invoke(context, term, l_550.value, m_550.value, n_550.value);
      if (term == null)
        return null; 
      return term;
   }
}
