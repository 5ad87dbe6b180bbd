/*
 * Succeeds only for a list of exactly two elements, and then returns its input unchanged. Any
 * other term, including non-lists, gets null, which means failure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class IsTwoElementList extends Strategy 
{ 
  public static final IsTwoElementList instance = new IsTwoElementList();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    IStrategoTerm input = term;
    IStrategoTerm rest = null;
    IStrategoTerm restOfRest = null;
    // Matches a list of exactly two elements
    if ((term.getTermType() == IStrategoTerm.LIST) && 
      (!((IStrategoList) term).isEmpty())) 
    { 
      // A first cons cell exists, so step past it and look for a second one.
      rest = ((IStrategoList) term).tail();
      term = rest;
      if ((term.getTermType() == IStrategoTerm.LIST) && 
        (!((IStrategoList) term).isEmpty())) 
      { 
        restOfRest = ((IStrategoList) rest).tail();
        term = restOfRest;
        // The tail after two elements must be empty. For example, [a, b] passes here, while [a, b,
        // c] fails.
        if ((term.getTermType() == IStrategoTerm.LIST) && 
          (((IStrategoList) term).isEmpty())) 
        { 
          // Return the original list, because term now holds the empty tail.
          term = input;
        } 
        else 
        { 
          term = null;
        } 
      } 
      else 
      { 
        term = null;
      } 
    } 
    else 
    { 
      term = null;
    } 
    return term; 
  } 
}
