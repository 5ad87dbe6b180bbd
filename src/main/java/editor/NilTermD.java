/*
 * Discards the current term and always succeeds with the shared constant editor_2.constNil0, so
 * every input, even a non-list, gives the same result.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class NilTermD extends Strategy 
{ 
   public static final NilTermD instance = new NilTermD();

   @Override
   public IStrategoTerm invoke(Context context, IStrategoTerm term) {
      term = editor_2.constNil0;
      return term;
   }
}
