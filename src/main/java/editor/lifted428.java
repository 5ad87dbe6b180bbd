/*
 * Converts the current term with string$To$S$Q$L$String_0_0 and, when the conversion succeeds and
 * n_105, o_105 and p_105 all hold values, returns the list [n_105, o_105, p_105, converted] ending
 * in editor_2.constNil0; any other case returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted428 extends Strategy 
{ 
  TermReference n_105; 
  TermReference o_105; 
  TermReference p_105; 

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    IStrategoTerm t_0_0 = null;
    IStrategoTerm t_2_0 = null;
    t_2_0 = term;
    term = string$To$S$Q$L$String_0_0.instance.invoke(context, term);
    if(term != null)
    {
      t_0_0 = term;
      term = t_2_0;
      // A null value means that reference is unbound, so the strategy fails here instead of
      // building a list around it.
      if(!(n_105.value != null
         && o_105.value != null
         && p_105.value != null))
      {
        return null;
      }
      // Example: a conversion result S gives a four-element list with the three reference values
      // first and S last.
      term = termFactory.makeListCons(n_105.value, termFactory.makeListCons(o_105.value, termFactory.makeListCons(p_105.value, termFactory.makeListCons(t_0_0, (IStrategoList) editor_2.constNil0))));
      return term;
    }
    return null;
  }
}
