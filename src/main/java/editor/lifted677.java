package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Selects an entity table from a row of the table listing: the row's table name, when it is not
 * one of the store's own tables and starts with const89 (as entity tables do). Other rows fail.
 */
final class lifted677 extends Strategy 
{ 
  /**
   * The class has no fields, so one shared instance serves all callers.
   */
  public static final lifted677 instance = new lifted677();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // lifted1134 gives the first cell unless it names one of the store's tables.
    term = lifted1134.instance.invoke(context, term);
    // Rows that lifted1134 rejects fail before the prefix test.
    if(term == null)
      return null;
    // Only the table name from the row reaches this test.
    term = underscored_0_0.instance.invoke(context, term);
    if(term == null)
      return null;
    return term;
  }
}
