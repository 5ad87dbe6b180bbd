/*
 * Folds a list from the left: f turns each (element, accumulator) pair into the next accumulator,
 * and the final accumulator is returned. For example, with list [1, 2], input 0 and an f that adds
 * the pair, the steps are (1, 0) to 1 and then (2, 1) to 3, giving 3. An empty list returns input
 * unchanged, a non-list fails, and any failure of f fails the whole fold.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class conveyor_1_1 extends Strategy 
{ 
  public static conveyor_1_1 instance = new conveyor_1_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy f, IStrategoTerm input)
  {
    ITermFactory factory = context.getFactory();

    context.push("conveyor_1_1");

    IStrategoTerm list = term;
    if(term.getTermType() == IStrategoTerm.LIST &&
        ((IStrategoList)term).isEmpty()) {
      term = input;
    } else {
      term = list;
      {
        IStrategoTerm x = null;
        IStrategoTerm xs = null;

        if(term.getTermType() == IStrategoTerm.LIST &&
            !((IStrategoList)term).isEmpty()) {
          x = ((IStrategoList)term).head();
          xs = ((IStrategoList)term).tail();
          // Feed (head, accumulator) through f and continue with the tail
          term = factory.makeTuple(new IStrategoTerm[] { x, input });
          term = f.invoke(context, term);
          if (term != null) {
            // Recursion depth equals the list length, and each level pushes its own context frame
            // and Java stack frame.
            term = invoke(context, xs, f, term);
            if (term != null) {
              context.popOnSuccess();
              return term;
            }
          }
        }
      }
      // If the first attempt failed, the same head-and-tail step is attempted once more before the
      // strategy fails.
      term = list;
      if(term.getTermType() != IStrategoTerm.LIST ||
          !((IStrategoList)term).isEmpty()) {
        term = list;
        IStrategoTerm x = null;
        IStrategoTerm xs = null;

        if(term.getTermType() != IStrategoTerm.LIST ||
            ((IStrategoList)term).isEmpty()) {
          context.popOnFailure();
          return null;
        }
        x = ((IStrategoList)term).head();
        xs = ((IStrategoList)term).tail();
        term = factory.makeTuple(new IStrategoTerm[] { x, input });
        term = f.invoke(context, term);
        if (term == null || (term = invoke(context, xs, f, term)) == null) {
          context.popOnFailure();
          return null;
        }
      } else {
        term = input;
      }
    }
    context.popOnSuccess();
    return term;
  }

}
