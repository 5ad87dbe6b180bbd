/*
 * Calls query$Cache$Put_0_3 on the current term with three captured values and returns its result
 * unchanged.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class CachePutB extends Strategy 
{ 
   TermReference keyRef;
   TermReference valueRef;
   TermReference extraRef;

   @Override
   public IStrategoTerm invoke(Context context, IStrategoTerm term) {
      // The three references are read at call time, so a null reference throws, and a null result
      // from the callee makes this strategy fail.
      term = query$Cache$Put_0_3.instance.invoke(context, term, keyRef.value, valueRef.value, extraRef.value);
      if (term == null)
        return null; 
      return term;
   }
}
