/*
 * Checks the input against guard and target and, on success, returns the input unchanged.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted759 extends Strategy 
{ 
  TermReference guard;
  TermReference target;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    IStrategoTerm input = null;
    IStrategoTerm current = null;
    IStrategoTerm subject = null;
    input = term;
    current = term;
    subject = term;
    term = current;
    // With guard unbound the strategy fails at once, without calling is$Super_0_1.
    if(guard.value != null)
    {
    // The tuple puts the input first and guard's value second, and target's value goes to
    // is$Super_0_1 as its term argument.
    term = termFactory.makeTuple(new IStrategoTerm[]{subject, guard.value});
    term = is$Super_0_1.instance.invoke(context, term, target.value);
    if(term != null)
    {
      // The call's result is dropped, so the caller gets the original input back rather than the
      // tuple.
      term = input;
      return term;
    }
    }
    return null;
   }
}
