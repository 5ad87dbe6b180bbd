/*
 * Takes att$Name of the current term and strips its annotations. If name is unbound, the result is
 * bound to it; otherwise the result must match the bound value. On success the original term is
 * returned.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.strip_annos_0_0;

final class NameStripCapture extends Strategy 
{ 
  TermReference name;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm tmp_1_0 = null;
    tmp_1_0 = term;
    final att$Name_0_0 s_snd_0_0_a = att$Name_0_0.instance;
    term = s_snd_0_0_a.invoke(context, term);
    if (term == null) return null;
    final strip_annos_0_0 s_cap_1_0_a = strip_annos_0_0.instance;
    term = s_cap_1_0_a.invoke(context, term);
    if (term == null) return null;
    // The first call binds the name. Later calls fail with null unless the stripped name is the
    // same object or matches the bound one.
    if (name.value == null)
    {
      name.value = term;
    }
    else if (name.value != term && !name.value.match(term))
    {
      return null;
    }
    // Restores the input term. For example, with name bound to x, a term whose stripped name is x
    // comes back unchanged, while one whose name is y has already failed above.
    term = tmp_1_0;
    return term;
  }
}
