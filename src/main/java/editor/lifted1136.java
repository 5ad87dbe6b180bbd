/*
 * Accepts only a two-element tuple (first, second). It builds the list const376, first, followed
 * by the elements of constCons13, and runs execute$Update on second with that list as its term
 * argument. Any other shape, or a failing update, returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted1136 extends Strategy
{ 
  public static final lifted1136 instance = new lifted1136();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    IStrategoTerm first = null, second = null, transformedTerm = null;
    if(term.getTermType() == IStrategoTerm.TUPLE)
    {
      if(term.getSubtermCount() == 2)
        {
        first = term.getSubterm(0);
        second = term.getSubterm(1);
        transformedTerm = second;
        // constCons13 is cast to IStrategoList and used as the tail, so it must hold a list. For
        // example, first = x gives [const376, x | constCons13].
        term = factory.makeListCons(editor_2.const376, factory.makeListCons(first, (IStrategoList)editor_2.constCons13));
        term = execute$Update_0_1.instance.invoke(context, transformedTerm, term);
        if(term != null)
        {
          return term;
        }
      }
      
    }
    
    return null;
  }
}
