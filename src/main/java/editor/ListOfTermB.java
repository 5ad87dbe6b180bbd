/*
 * Makes the current term the head of a new list whose tail is the shared constant
 * editor_2.constNil0, and never fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class ListOfTermB extends Strategy 
{ 
   public static final ListOfTermB instance = new ListOfTermB();

   @Override
   public IStrategoTerm invoke(Context context, IStrategoTerm term) {
      ITermFactory termFactory = context.getFactory();
      // The cast requires editor_2.constNil0 to be a list term, or a ClassCastException is thrown.
      term = termFactory.makeListCons(term, (IStrategoList) editor_2.constNil0);
      return term;
   }
}
