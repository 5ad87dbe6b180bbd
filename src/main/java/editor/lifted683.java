package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.string_tokenize_0_1;

/**
 * Selects a reference table from a row of the table listing: the row's table name, when it is not
 * one of the store's own tables, does not start with const89 and splits on constCons21 into
 * exactly three parts (owner type, attribute, target type), the shape flatten$Ref$Table needs.
 */
final class lifted683 extends Strategy 
{ 
  public static final lifted683 instance = new lifted683();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // A failure of lifted1134 rejects the row before any name check.
    term = lifted1134.instance.invoke(context, term);
    if(term == null)
      return null;
    IStrategoTerm table = term;
    // Entity tables are left to the object pass.
    if(underscored_0_0.instance.invoke(context, table) != null)
      return null;
    // The name is split on constCons21. A failed split, a non-list result, or any part count other
    // than three rejects the table.
    term = string_tokenize_0_1.instance.invoke(context, table, editor_2.constCons21);
    if(term == null || term.getTermType() != IStrategoTerm.LIST || term.getSubtermCount() != 3)
      return null;
    // The name itself is returned, not its parts.
    return table;
  }
}
