/*
 * Turns a list of exactly four elements into a new term whose constructor is the third element and
 * whose single argument is the fourth, using the SSL_mkterm primitive. The first two elements are
 * only checked for presence and are otherwise ignored.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

final class MkTermLastPairB extends Strategy 
{ 
   public static final MkTermLastPairB instance = new MkTermLastPairB();

   // Matches a four-element list [_, _, ctor, arg] and builds ctor(arg).
   @Override
   public IStrategoTerm invoke(Context context, IStrategoTerm term) {
      ITermFactory termFactory = context.getFactory();
      IStrategoTerm ctor = null;
      IStrategoTerm arg = null;

      // Each step checks that the remaining tail is still a non-empty list before taking its head,
      // so shorter input fails; for [a, b, c], tail3 is empty and the strategy returns null.
      if (!(term.getTermType() == IStrategoTerm.LIST))
        return null;
      if (((IStrategoList)term).isEmpty()) 
        return null;
      IStrategoTerm tail1 = ((IStrategoList)term).tail();
      if (!(tail1.getTermType() == IStrategoTerm.LIST))
        return null;
      if (((IStrategoList)tail1).isEmpty()) 
        return null;
      IStrategoTerm tail2 = ((IStrategoList)tail1).tail();
      if (!(tail2.getTermType() == IStrategoTerm.LIST))
        return null;
      if (((IStrategoList)tail2).isEmpty()) 
        return null;
      ctor = ((IStrategoList)tail2).head();
      IStrategoTerm tail3 = ((IStrategoList)tail2).tail();
      if (!(tail3.getTermType() == IStrategoTerm.LIST))
        return null;
      if (((IStrategoList)tail3).isEmpty()) 
        return null;
      arg = ((IStrategoList)tail3).head();
      IStrategoTerm tail4 = ((IStrategoList)tail3).tail();
      if (!(tail4.getTermType() == IStrategoTerm.LIST))
        return null;
      // The fourth tail must be empty, so [a, b, c, d, e] fails here, while [a, b, c, d] binds
      // ctor = c and arg = d.
      if (!(((IStrategoList)tail4).isEmpty()))
        return null;

      // The argument list is arg consed onto editor_2.constNil0, and if SSL_mkterm returns null
      // the strategy fails instead of yielding a term.
      IStrategoTerm result = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[] { ctor, termFactory.makeListCons(arg, (IStrategoList) editor_2.constNil0) });
      if (result == null)
        return null;
      term = result;
      return term;
   }
}
