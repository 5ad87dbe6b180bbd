package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Filter test of remove$Type_0_1 on an in-memory list: keeps an element unless it is an object of
 * the removed type x_550, so the objects of that type drop out.
 */
final class lifted580 extends Strategy 
{ 
  TermReference x_550;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // When x_550 is unbound, every element fails.
    if(x_550.value == null)
    {
      return null;
    }
    // Only APPL terms have a constructor name to compare, so all other terms are kept.
    if(term.getTermType() == IStrategoTerm.APPL && x_550.value.match(context.getFactory().makeString(((IStrategoAppl) term).getConstructor().getName())))
    {
      return null;
    }
    return term;
  }
}
