/*
 * Matches a list of exactly four elements and ignores the first two. It builds a one-argument term
 * from the third element (the constructor) and the fourth (the argument) with the SSL_mkterm
 * primitive. Every shape mismatch sets term to null, which is returned as failure. For example,
 * [x, y, c, a] yields c(a), while [x, y, c] or [x, y, c, a, z] returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

final class MakeTermFromTail extends Strategy 
{ 
  public static final MakeTermFromTail instance = new MakeTermFromTail();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    ITermFactory factory = context.getFactory();
    IStrategoTerm input = term;
    IStrategoTerm rest = null;
    IStrategoTerm constructor = null;
    IStrategoTerm argument = null;
    // Matches [_, _, constructor, argument] and builds constructor(argument)
    if ((term.getTermType() == IStrategoTerm.LIST) && 
      (!((IStrategoList) term).isEmpty())) 
    { 
      // The first two heads are skipped without being bound.
      rest = ((IStrategoList) term).tail();
      term = rest;
      if ((term.getTermType() == IStrategoTerm.LIST) && 
        (!((IStrategoList) term).isEmpty())) 
      { 
        rest = ((IStrategoList) rest).tail();
        term = rest;
        if ((term.getTermType() == IStrategoTerm.LIST) && 
          (!((IStrategoList) term).isEmpty())) 
        { 
          constructor = ((IStrategoList) rest).head();
          rest = ((IStrategoList) rest).tail();
          term = rest;
          // A three-element list fails here, even though the constructor was already read.
          if (! ((term.getTermType() == IStrategoTerm.LIST) && 
              (!((IStrategoList) term).isEmpty()))) 
          { 
            term = null;
          } 
          else 
          { 
            argument = ((IStrategoList) rest).head();
            rest = ((IStrategoList) rest).tail();
            term = rest;
            // Any element after the fourth makes the match fail.
            if ((term.getTermType() == IStrategoTerm.LIST) && 
              (((IStrategoList) term).isEmpty())) 
            { 
              // The argument list is [argument], ending in editor_2.constNil0. If the primitive
              // returns null, that null is returned as failure.
              term = context.invokePrimitive("SSL_mkterm", input, Term.NO_STRATEGIES, 
              new IStrategoTerm [] { 
              constructor, 
              factory.makeListCons(argument, (IStrategoList) editor_2.constNil0) });
            } 
            else 
            { 
              term = null;
            } 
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
    } 
    else 
    { 
      term = null;
    } 
    return term; 
  } 
}
