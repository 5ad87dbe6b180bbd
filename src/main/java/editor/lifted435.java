/*
 * Returns its input unchanged only when it is a list of exactly two elements; any other term fails
 * with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted435 extends Strategy 
{ 
  public static final lifted435 instance = new lifted435();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
    {
      IStrategoTerm tail = ((IStrategoList)term).tail();
      // The first tail must be non-empty, which rules out [a].
      if(tail.getTermType() == IStrategoTerm.LIST && !((IStrategoList)tail).isEmpty())
      {
        tail = ((IStrategoList)tail).tail();
        // The second tail must be empty: [a, b] succeeds, [a, b, c] fails here.
        if(tail.getTermType() == IStrategoTerm.LIST && ((IStrategoList)tail).isEmpty())
        {
          return term;
        }
      }
    }
    return null;
  }
}
