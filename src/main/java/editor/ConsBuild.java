package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

/**
 * Accepts only terms with exactly one argument; binds or matches the constructor and that
 * argument, then builds the same constructor around the bound element alone.
 */
final class ConsBuild extends Strategy 
{ 
  TermReference argument;
  TermReference constructor;
  TermReference element;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    final ITermFactory factory = context.getFactory();
    IStrategoTerm tmp_1_0 = null;
    tmp_1_0 = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[] {term});
    // The constructor is bound on first use; a later term with another constructor fails.
    if (constructor.value == null)
    {
      constructor.value = tmp_1_0;
    }
    else if (constructor.value != tmp_1_0 && !constructor.value.match(tmp_1_0))
    {
      return null;
    }
    IStrategoTerm tmp_1_1 = null;
    tmp_1_1 = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[] {term});
    if (tmp_1_1.getTermType() != IStrategoTerm.LIST) return null;
    // A term with no arguments fails here.
    if (((IStrategoList) tmp_1_1).isEmpty()) return null;
    // The single argument is bound or matched against earlier calls sharing the reference.
    if (argument.value == null)
    {
      argument.value = ((IStrategoList) tmp_1_1).head();
    }
    else if (argument.value != ((IStrategoList) tmp_1_1).head() && !argument.value.match(((IStrategoList) tmp_1_1).head()))
    {
      return null;
    }
    tmp_1_1 = ((IStrategoList) tmp_1_1).tail();
    if (tmp_1_1.getTermType() != IStrategoTerm.LIST) return null;
    // A second argument makes this fail, so only arity one passes.
    if (!((IStrategoList) tmp_1_1).isEmpty()) return null;
    // Both must be bound; the element comes from outside this strategy.
    if (constructor.value == null || element.value == null) return null;
    // F(a) with element e becomes F(e); the new list holds only e.
    term = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[] {constructor.value,factory.makeListCons(element.value,(IStrategoList)editor_2.constNil0)});
    if (term == null) return null;
    return term;
  }
}
