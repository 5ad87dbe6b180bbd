package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * One step of the repeat in advance$Transformations_0_1: turns the head Addition or Removal of
 * the list and its partner in the tail into one Move; fails when the head has no partner.
 */
final class lifted985 extends Strategy
{ 
  TermReference h_557;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // h_557 is read afresh at each step. A null here is the ordinary failure that stops the
    // repeat.
    term = advance$Transformation_0_1.instance.invoke(context, term, h_557.value);
    if(term == null)
      return null;
    return term;
  }
}
