package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Selects an attribute column from a row of the column listing: the column name (the first cell)
 * unless it is the id, discriminator or version column. Primitive attributes ("_title") and single
 * references ("Book_author") pass.
 */
final class lifted680 extends Strategy 
{ 
  public static final lifted680 instance = new lifted680();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // A non-list or an empty row fails at once, so head() is never called on an empty list.
    if(term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
      return null;
    term = ((IStrategoList)term).head();
    // Each check runs on the column name; a null from any of the three rejects the row, and the
    // name passes on unchanged.
    term = noteq_0_1.instance.invoke(context, term, editor_2.const45);
    if(term == null)
      return null;
    term = noteq_0_1.instance.invoke(context, term, editor_2.const86);
    if(term == null)
      return null;
    term = noteq_0_1.instance.invoke(context, term, editor_2.const87);
    if(term == null)
      return null;
    return term;
  }
}
