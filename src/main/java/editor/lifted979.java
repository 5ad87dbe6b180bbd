package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Records the added object in the query cache under the unique attribute b_410 with value c_410 of
 * the type in t_556, so a later search for that value finds the object before the updates are
 * flushed; the object comes back unchanged.
 */
final class lifted979 extends Strategy 
{ 
  TermReference b_410;
  TermReference c_410;
  TermReference t_556;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // The three reference values are read at each call, not when the strategy is built. A null
    // from the put fails this step and is passed on.
    term = query$Cache$Put_0_3.instance.invoke(context, term, b_410.value, c_410.value, t_556.value);
    if(term == null)
      return null;
    return term;
  }
}
