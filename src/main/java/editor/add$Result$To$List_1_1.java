/*
 * Applies producer to argument, not to the current list, and prepends the produced term to that
 * list; for example, a list [b, c] and a producer yielding a give [a, b, c].
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

public class add$Result$To$List_1_1 extends Strategy 
{ 
  public static add$Result$To$List_1_1 instance = new add$Result$To$List_1_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy producer, IStrategoTerm argument) 
  {
    final ITermFactory termFactory = context.getFactory();
    context.push("addResultToList_1_1");
    final IStrategoTerm originalList = term;
    IStrategoTerm result = producer.invoke(context, argument);
    if(result != null)
    {
      // The list is checked only after producer has run, and the strategy fails if producer fails
      // or checkListTail yields no list.
      IStrategoList list = Term.checkListTail(originalList);
      if(list != null)
      {
        term = termFactory.makeListCons(result, list);
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  } 
}
