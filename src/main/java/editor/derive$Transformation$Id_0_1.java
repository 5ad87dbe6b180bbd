/*
 * Succeeds with the empty list when both terms of the pair match, since identical terms need no
 * transformations; any other input fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class derive$Transformation$Id_0_1 extends Strategy 
{ 
   public static derive$Transformation$Id_0_1 instance = new derive$Transformation$Id_0_1();

   public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm path)
   {
      IStrategoTerm t_376 = null;
      if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
      { 
         t_376 = term.getSubterm(0);
         // identical terms need no transformation
         if (term.getSubterm(1)==t_376 || t_376.match(term.getSubterm(1)))
         { 
            term = editor_2.constNil0;
            return term;
         }
      }
      // The success path returns without pushing a frame, so push and popOnFailure are paired only
      // here to keep the context stack balanced.
      context.push("deriveTransformationId_0_1");
      context.popOnFailure();
      return null;
   }

}
