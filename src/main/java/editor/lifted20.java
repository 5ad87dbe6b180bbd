/*
 * Tests the current term against the constructor held in z_547 and stores the result in i_56,
 * which is shared with the enclosing strategy.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted20 extends Strategy 
{ 
  TermReference z_547;
  TermReference i_56;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    term = has_constructor_0_1.instance.invoke(context, term, z_547.value);
    if (term == null) return null;
    // The first success binds i_56; once it is bound, only an equal term succeeds.
    if (i_56.value == null)
    {
      i_56.value = term;
    }
    else if (i_56.value != term && !i_56.value.match(term))
    {
      return null;
    }
    return term;
  }
}
