package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.concat_strings_0_0;

/**
 * Renders one Delete row, [id, constructor, attribute] as SQL strings, as the condition that
 * selects that attribute row of the store (first attempt of query$To$String). Any other row
 * fails.
 */
final class lifted937 extends Strategy 
{ 
  public static final lifted937 instance = new lifted937();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    // Exactly three elements are required, so a four-element Insert row fails here.
    if(term.getTermType() != IStrategoTerm.LIST || term.getSubtermCount() != 3)
      return null;
    IStrategoTerm id = term.getSubterm(0);
    IStrategoTerm constructor = term.getSubterm(1);
    // The order in the row is fixed: id, then constructor, then attribute.
    IStrategoTerm attribute = term.getSubterm(2);
    // For example "(" + column = id + " AND " column = constructor ... + ")"; the column names are
    // in const286, const285 and const284.
    term = termFactory.makeListCons(editor_2.const286, termFactory.makeListCons(id, termFactory.makeListCons(editor_2.const285, termFactory.makeListCons(constructor, termFactory.makeListCons(editor_2.const284, termFactory.makeListCons(attribute, (IStrategoList)editor_2.constCons17))))));
    // A non-string id, constructor or attribute makes concat_strings fail, and the row fails with
    // it.
    term = concat_strings_0_0.instance.invoke(context, term);
    if(term == null)
      return null;
    return term;
  }
}
