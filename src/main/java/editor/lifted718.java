package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.map_1_0;

/**
 * Globalizes every element of a transformation list with the argument in d_552; fails when one
 * element cannot be globalized.
 */
final class lifted718 extends Strategy
{ 
  TermReference d_552;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // Each call builds a new element strategy, so this call's binding does not leak into others.
    lifted719 element = new lifted719();
    // The reference is shared, so each element sees the same argument.
    element.d_552 = d_552;
    // One failing element fails the whole list; no partially globalized list is returned.
    term = map_1_0.instance.invoke(context, term, element);
    if(term == null)
      return null;
    return term;
  }
}
