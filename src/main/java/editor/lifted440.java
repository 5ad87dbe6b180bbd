/*
 * Passes through only a list of exactly two elements; other lists and non-list terms give null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted440 extends Strategy 
{ 
  public static final lifted440 instance = new lifted440();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
    {
      IStrategoTerm tail = ((IStrategoList)term).tail();
      // A list with a single element fails here, because its first tail is empty.
      if(tail.getTermType() == IStrategoTerm.LIST && !((IStrategoList)tail).isEmpty())
      {
        tail = ((IStrategoList)tail).tail();
        // A remainder after two tails means three or more elements, which fails; [a, b] is
        // returned.
        if(tail.getTermType() == IStrategoTerm.LIST && ((IStrategoList)tail).isEmpty())
        {
          return term;
        }
      }
    }
    return null;
  }
}
