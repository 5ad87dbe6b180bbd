/*
 * Applies string$To$S$Q$L$String_0_0 to the current term and returns a list made of the caller-set
 * name, code and attribute values, then the converted term, ending in editor_2.constNil0. For
 * input converting to s, that is name, code, attribute, s.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted380 extends Strategy 
{ 
  /**
   * Shared with the caller. If any value is unbound, invoke returns null, but only after the
   * conversion has run.
   */
  TermReference name;
  TermReference code;
  TermReference attribute;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    IStrategoTerm string = null;
    IStrategoTerm input = null;
    input = term;
    // A failed conversion returns null before the references are checked.
    term = string$To$S$Q$L$String_0_0.instance.invoke(context, term);
    if(term != null)
    {
      string = term;
      term = input;
      if(name.value != null && code.value != null && attribute.value != null)
      {
        // The converted string sits at the tail end, directly before editor_2.constNil0; name
        // comes first.
        term = termFactory.makeListCons(name.value, 
        termFactory.makeListCons(code.value, 
        termFactory.makeListCons(attribute.value, 
        termFactory.makeListCons(string, (IStrategoList) editor_2.constNil0))));
        return term;
      }
    }
    return null;
  }
}
