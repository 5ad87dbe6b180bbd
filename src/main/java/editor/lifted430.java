/*
 * Accepts only a list with exactly two elements and returns it unchanged; everything else,
 * including non-list terms, yields null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted430 extends Strategy 
{ 
  public static final lifted430 instance = new lifted430();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
    {
      IStrategoTerm tail = ((IStrategoList)term).tail();
      // After one tail the rest must still be non-empty, so a one-element list such as [a] fails
      // here.
      if(tail.getTermType() == IStrategoTerm.LIST && !((IStrategoList)tail).isEmpty())
      {
        tail = ((IStrategoList)tail).tail();
        // After two tails nothing may remain: [a, b] is returned, while [a, b, c] fails at this
        // check.
        if(tail.getTermType() == IStrategoTerm.LIST && ((IStrategoList)tail).isEmpty())
        {
          return term;
        }
      }
    }
    return null;
  }
}
