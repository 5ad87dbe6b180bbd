package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Annotates one (element, address) pair of annotate$List$Addresses$No$Ext_0_2: a list element is
 * numbered as a list, any other element (constructor term, string, number, tuple) as a constructor
 * term; n_552 holds the annotation constructor name. The annotated element comes back.
 */
final class lifted744 extends Strategy 
{ 
  TermReference n_552;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // An unbound name, a non-tuple, or a tuple of another arity fails before any annotation.
    if(n_552.value == null || term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)
    {
      return null;
    }
    IStrategoTerm element = term.getSubterm(0);
    IStrategoTerm address = term.getSubterm(1);
    // The constructor form cannot rebuild a list, so lists take the list form.
    if(element.getTermType() == IStrategoTerm.LIST)
    {
      // Both forms get the same address and name; only the element's type picks the form.
      term = annotate$List$Addresses$No$Ext_0_2.instance.invoke(context, element, address, n_552.value);
    }
    else
    {
      term = annotate$Constructor$Addresses$No$Ext_0_2.instance.invoke(context, element, address, n_552.value);
    }
    // A failure in either form fails this pair, so the enclosing walk over the list fails too.
    if(term == null)
    {
      return null;
    }
    return term;
  }
}
