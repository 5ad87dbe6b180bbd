/*
 * Splits the current term with the SSL_get_constructor and SSL_get_arguments primitives, and
 * builds the result with SSL_mkterm only when the argument list holds exactly one element; any
 * other shape returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

// Rebuilds a single-argument term with the constructor held in y_547.
final class lifted6 extends Strategy 
{ 
  TermReference y_547;
  @Override
  @SuppressWarnings("all")
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    IStrategoTerm  result = null;
    IStrategoTerm constructor;
    IStrategoTerm arguments;
    IStrategoTerm original;
    IStrategoTerm replacement;
    IStrategoTerm first;
    IStrategoTerm annotations;
    IStrategoTerm newArguments;
    constructor=context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[] {term});
    arguments=context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[] {term});
    // The original term is kept because it is the current term handed to SSL_mkterm at the end.
    original=term;
    term=constructor;
    // An unbound y_547 makes the strategy fail.
    if(y_547.value != null)
    {
      replacement=y_547.value;
      term=arguments;
      // A non-empty list followed by an empty tail means exactly one argument: f(a) continues,
      // while f() and f(a, b) leave result null.
      if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
      {
        first=((IStrategoList)term).head();
        IStrategoTerm rest=((IStrategoList)term).tail();
        annotations=term.getAnnotations();
        term=rest;
        if(term.getTermType() == IStrategoTerm.LIST && ((IStrategoList)term).isEmpty())
        {
          IStrategoList tail=Term.checkListTail(term);
          if(tail != null)
          {
            // The lone argument is put back into a one-element list that keeps the annotations of
            // the original argument list.
            term=factory.annotateTerm(factory.makeListCons(first, tail), Term.checkListAnnos(factory, annotations));
            newArguments=term;
            term=original;
            // Example: with y_547 bound to the string "g", the term f(a) becomes g(a); a null from
            // the primitive leaves result null.
            IStrategoTerm built=context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[] {replacement, newArguments});
            if(built != null)
              result=built;
          } 
        } 
      } 
    } 
    return result;
  } 
  
}
