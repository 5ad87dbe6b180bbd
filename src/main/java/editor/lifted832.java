/*
 * Checks a term's constructor against the shared e_333 binding and, when the term has exactly one
 * argument, yields that argument; any other shape fails with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

final class lifted832 extends Strategy 
{ 
  TermReference e_333;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    IStrategoTerm cons = null;
    cons = context.invokePrimitive("SSL_get_constructor", current, Term.NO_STRATEGIES, new IStrategoTerm[]{current});
    // The first call binds e_333 to this constructor; later calls fail unless the constructor is
    // the same object or matches it, so F(a) followed by G(b) fails on G.
    if(e_333.value == null)
      e_333.value = cons;
    else if(!(e_333.value == cons || e_333.value.match(cons)))
      return null;
    IStrategoTerm args = null;
    args = context.invokePrimitive("SSL_get_arguments", current, Term.NO_STRATEGIES, new IStrategoTerm[]{current});
    // succeeds only when the term has exactly one argument, and yields it
    while(true)
    {
      if(args.getTermType() != IStrategoTerm.LIST) break;
      if(((IStrategoList)args).isEmpty()) break;
      IStrategoTerm head = null;
      head = ((IStrategoList)args).head();
      IStrategoTerm tail = null;
      tail = ((IStrategoList)args).tail();
      while(true)
      {
        if(tail.getTermType() != IStrategoTerm.LIST) break;
        // The tail must be the empty list: for F(a) the arguments are [a] and a is returned, while
        // for F(a, b) the tail [b] is not empty and the method falls through to null.
        if(!((IStrategoList)tail).isEmpty()) break;
        current = head;
        return current;
      }
      break;
    }
    return null;
  }
}
