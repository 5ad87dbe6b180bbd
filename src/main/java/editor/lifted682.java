package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Conveyor step of flatten$Table: takes (column, database) and copies that column of the bound
 * table into the store, giving the database for the next column.
 */
final class lifted682 extends Strategy 
{ 
  TermReference k_241;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if(term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)
      return null;
    // k_241 is read without a null check, so the bound table must be set before this step runs. A
    // failed column copy fails the step.
    term = flatten$Column_0_2.instance.invoke(context, term.getSubterm(0), term.getSubterm(1), k_241.value);
    if(term == null)
      return null;
    return term;
  }
}
