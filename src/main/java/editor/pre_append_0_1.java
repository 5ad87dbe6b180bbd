/*
 * Prepends the argument head to the current term when that term is a list, building a new cons
 * cell with the term factory. Term.checkListTail yields null for a non-list; the check is then
 * repeated on the original term, and the strategy fails with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

public class pre_append_0_1 extends Strategy 
{ 
  
  
  public static pre_append_0_1 instance = new pre_append_0_1();


  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm head)  {
    final ITermFactory termFactory = context.getFactory();
    IStrategoTerm initial = term;
    IStrategoTerm tail = null;
    IStrategoTerm current = null;
    current = term;
    tail = term;
    term = current;
    IStrategoList tailList = Term.checkListTail(tail);
    if(tailList == null) {
      term = initial;
      IStrategoTerm retryTail = null;
      IStrategoTerm retryCurrent = null;
      retryCurrent = term;
      retryTail = term;
      term = retryCurrent;
      IStrategoList retryTailList = Term.checkListTail(retryTail);
      if(retryTailList == null) {
        // The frame is pushed only on this failing path, so that popOnFailure has a frame to
        // remove; the success paths never touch the context stack.
        context.push("pre_append_0_1");
        context.popOnFailure();
        return null;
      }
      else
      {
        term = termFactory.makeListCons(head, retryTailList);
      }
    }
    else
    {
      term = termFactory.makeListCons(head, tailList);
    }
    return term;
  }
}
