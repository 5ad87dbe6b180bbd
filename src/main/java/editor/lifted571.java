package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

/**
 * Renames one object of an in-memory list: an object whose constructor is the old type name i_205
 * is rebuilt with the new name w_550 and the same arguments; any other element is kept.
 */
final class lifted571 extends Strategy 
{ 
  TermReference i_205;
  TermReference w_550;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    // Without both names nothing can be renamed, so the element fails.
    if(i_205.value == null || w_550.value == null)
    {
      return null;
    }
    if(term.getTermType() == IStrategoTerm.APPL)
    {
      // The constructor name is wrapped as a string term so it can be matched against i_205, which
      // holds a name rather than a constructor.
      IStrategoTerm name = factory.makeString(((IStrategoAppl) term).getConstructor().getName());
      if(i_205.value.match(name))
      {
        IStrategoTerm arguments = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
        // Only the new name and the old argument list are passed, so annotations on the old term
        // are not carried over.
        return context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[]{w_550.value, arguments});
      }
    }
    // Strings, lists, tuples and objects of other types come back unchanged.
    return term;
  }
}
