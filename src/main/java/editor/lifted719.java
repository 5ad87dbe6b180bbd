package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Globalizes one element of a transformation list with the argument in d_552.
 */
final class lifted719 extends Strategy
{ 
  TermReference d_552;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // d_552 is set by lifted718. A failed globalization fails the map over the whole list.
    term = globalize_0_1.instance.invoke(context, term, d_552.value);
    if(term == null)
      return null;
    return term;
  }
}
