/*
 * Applies replace$Escapes to every cell of one row, in order, and yields the rewritten row.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.map_1_0;

/**
 * Undoes the backslash escapes in each cell of one row.
 */
final class lifted946 extends Strategy 
{ 
  public static final lifted946 instance = new lifted946();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    term = map_1_0.instance.invoke(context, term, replace$Escapes_0_0.instance);
    // Map fails the whole row when replace$Escapes fails on any single cell.
    if(term == null)
      return null;
    return term;
  }
}
