package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Succeeds only on a term with the bound constructor, then binds that term to the shared reference
 * on first use or requires a match with it later.
 */
final class ConstructorBindOne extends Strategy 
{ 
  TermReference constructor;
  TermReference bound;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    term = has_constructor_0_1.instance.invoke(context, term, constructor.value);
    if (term == null) return null;
    // A null value means unbound, so the first success captures the term for later strategies
    // sharing the reference.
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
