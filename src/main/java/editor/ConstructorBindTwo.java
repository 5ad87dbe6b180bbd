package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Checks the constructor, then binds the term into the shared reference or requires it to match an
 * earlier binding.
 */
final class ConstructorBindTwo extends Strategy 
{ 
  TermReference constructor;
  TermReference bound;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    term = has_constructor_0_1.instance.invoke(context, term, constructor.value);
    if (term == null) return null;
    // First success binds; a later different term makes this fail.
    if (bound.value == null)
    {
      bound.value = term;
    }
    else if (bound.value != term && !bound.value.match(term))
    {
      return null;
    }
    return term;
  }
}
