package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

/**
 * Builds a term whose constructor comes from f_195, with g_195's value and the input term
 * as its two arguments.
 */
final class lifted535 extends Strategy 
{ 
   TermReference f_195;
   TermReference g_195;

   @Override
   public IStrategoTerm invoke(Context context, IStrategoTerm term) {
      ITermFactory termFactory = context.getFactory();
      IStrategoTerm input = null;
      IStrategoTerm id = null;

      input = term;
      // id keeps the entry term, which becomes the second argument of the built term.
      id = term;
      term = input;

      // Either reference being unbound makes the strategy fail before SSL_mkterm is called.
      if (f_195.value == null || g_195.value == null)
        return null;
      // Argument order is fixed: g_195's value first, then the current term.
      IStrategoTerm result = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[] { f_195.value, termFactory.makeListCons(g_195.value, termFactory.makeListCons(id, (IStrategoList) editor_2.constNil0)) });
      // For example, f_195 bound to "Pair", g_195 to x and input y give Pair(x, y); a failing
      // build fails the strategy.
      if (result == null)
        return null;
      term = result;
      return term;
   }
}
