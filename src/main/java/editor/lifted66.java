/*
 * Takes a term whose argument list holds exactly one element and rebuilds it with the same
 * constructor. That argument is swapped for the result of concat_strings on a list headed by it.
 * Any other shape, or a null result from concat_strings or SSL_mkterm, makes invoke return null,
 * which signals strategy failure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.concat_strings_0_0;

final class lifted66 extends Strategy
{ 
  public static final lifted66 instance = new lifted66();

  // Rebuilds a term that has exactly one argument, with that argument replaced by concat-strings([argument]).
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();

    // Constructor and arguments are read first, so they still describe the input after term is
    // reassigned.
    IStrategoTerm constructor = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    IStrategoTerm arguments = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    IStrategoTerm original = term;

    term = arguments;
    // An empty argument list fails here, so a term with no arguments is never rebuilt.
    if(term.getTermType() == IStrategoTerm.LIST && !(((IStrategoList)term).isEmpty()))
    {
      IStrategoTerm head = ((IStrategoList)term).head();
      IStrategoTerm tail = ((IStrategoList)term).tail();
      // The list annotations are saved so they can be restored on the rebuilt argument list.
      IStrategoList annos = term.getAnnotations();
      term = head;
      // The head goes in front of editor_2.constCons0 to form the list passed to concat_strings.
      IStrategoList after = (IStrategoList) editor_2.constCons0;

      term = factory.makeListCons(term, after);
      term = concat_strings_0_0.instance.invoke(context, term);
      if (term != null)
      {
        IStrategoTerm joined = term;

        term = tail;
        // A non-empty tail means the term has two or more arguments, so the strategy returns null.
        if(term.getTermType() == IStrategoTerm.LIST && ((IStrategoList)term).isEmpty())
        {
          IStrategoList rest = Term.checkListTail(term);
          if (rest != null)
          {
            // The joined string sits in front of the empty tail, and the saved annotations are
            // applied again before the term is rebuilt.
            IStrategoTerm newArguments = factory.annotateTerm(factory.makeListCons(joined, rest), Term.checkListAnnos(factory, annos));
            term = original;

            term = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[]{constructor, newArguments});
            if (term != null)
              return term;
          }
        }
      }
    }

    return null;
  }
}
