/*
 * Runs has_constructor with z_547 on the term, then binds the result to m_56, or fails when m_56
 * already holds a different term.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted15 extends Strategy 
{ 
  TermReference z_547;
  TermReference m_56;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    term = has_constructor_0_1.instance.invoke(context, term, z_547.value);
    if (term == null) return null;
    // The first success binds m_56; later calls must match it structurally.
    if (m_56.value == null)
    {
      m_56.value = term;
    }
    else if (m_56.value != term && !m_56.value.match(term))
    {
      return null;
    }
    return term;
  }
}
