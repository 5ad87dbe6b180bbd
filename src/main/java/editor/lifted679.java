package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Conveyor step of the object pass: takes (table, database) and flattens that table into the
 * store, giving the database for the next table.
 */
final class lifted679 extends Strategy 
{ 
  /**
   * The class has no fields, so one shared instance serves all callers.
   */
  public static final lifted679 instance = new lifted679();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // Anything other than a pair fails without calling flatten$Table.
    if(term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)
      return null;
    // The table is the current term and the database is the argument.
    term = flatten$Table_0_1.instance.invoke(context, term.getSubterm(0), term.getSubterm(1));
    if(term == null)
      return null;
    return term;
  }
}
