package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Body of rename_type_migration_0_2: renames the objects of the type b_556 to the name c_556
 * through rename$Type_0_2; fails when that fails.
 */
final class lifted953 extends Strategy 
{ 
  TermReference b_556;
  TermReference c_556;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // Both names must be bound; an unbound one fails the migration and leaves the input unchanged.
    if(b_556.value == null || c_556.value == null)
    {
      return null;
    }
    // The old type name goes first and the new name second.
    term = rename$Type_0_2.instance.invoke(context, term, b_556.value, c_556.value);
    if(term == null)
    {
      return null;
    }
    return term;
  }
}
