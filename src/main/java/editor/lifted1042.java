package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Filter of a Predicate in eval_0_1: keeps one result of the base when the condition in m_451,
 * evaluated on it, succeeds with something other than the empty list.
 */
final class lifted1042 extends Strategy
{ 
  TermReference m_451;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm saved)
  {
    IStrategoTerm term = saved;
    if (m_451.value != null)
    {
      // The condition's value replaces term, while saved still holds the base result.
      term = eval_0_1.instance.invoke(context, m_451.value, term);
      // An empty list means no node satisfied the condition, so the result is dropped.
      if (term != null && (term.getTermType() != IStrategoTerm.LIST || !((IStrategoList)term).isEmpty()))
      {
        // The base result is kept, not the condition's value; any non-list result counts as
        // satisfied.
        return saved;
      }
    }
    return null;
  }
}
