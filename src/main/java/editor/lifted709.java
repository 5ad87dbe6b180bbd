package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Replaces MaxCard(0), the form in which an unbounded cardinality is stored, with the constant
 * MaxCard(-1). Every other term is returned unchanged, so this never fails.
 */
final class lifted709 extends Strategy 
{ 
  public static final lifted709 instance = new lifted709();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // Only a MaxCard application is examined; lists, strings and other constructors are returned
    // as they are.
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consMaxCard_1 == ((IStrategoAppl) term).getConstructor())
    {
      // A bound that is not an int, or another number such as MaxCard(3), is kept.
      IStrategoTerm bound = term.getSubterm(0);
      // only the integer 0 is replaced
      if(bound.getTermType() == IStrategoTerm.INT && 0 == ((IStrategoInt) bound).intValue())
        return editor_2.constMaxCard0;
    }
    return term;
  }
}
