package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Second component of the name pair in is$Super_0_1: a type name (a string), or the name of a type
 * definition, is bound to a_273, or must match the name bound there; the component itself is kept.
 */
final class lifted748 extends Strategy 
{ 
  TermReference a_273;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm name = term;
    // Only a non-string is resolved to a name; if type$Name_0_0 fails, the component fails.
    if(term.getTermType() != IStrategoTerm.STRING)
    {
      name = type$Name_0_0.instance.invoke(context, term);
      if(name == null)
      {
        return null;
      }
    }
    if(a_273.value == null)
    {
      a_273.value = name;
    }
    else if(a_273.value != name && !a_273.value.match(name))
    {
      return null;
    }
    // The component is returned, not its name, so a definition stays whole for the rules that
    // follow.
    return term;
  }
}
