/*
 * Runs has_constructor on the current term with the value held in constructor, then runs
 * get_first_child on that result. A null from either step is passed on as failure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class FirstChildOfConstructor extends Strategy 
{ 
  TermReference constructor;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    term = has_constructor_0_1.instance.invoke(context, term, constructor.value);
    if (term == null) return null;
    final get_first_child_0_0 s_snd_1_0_a = get_first_child_0_0.instance;
    term = s_snd_1_0_a.invoke(context, term);
    if (term == null) return null;
    return term;
  }
}
