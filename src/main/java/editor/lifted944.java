/*
 * Tests one character code of an output line for the tab at which list_tokenize_keep_empty splits
 * that line into cells.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Separator test of lifted943: succeeds on the tab character code.
 */
final class lifted944 extends Strategy 
{ 
  public static final lifted944 instance = new lifted944();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // Returning the code marks a separator; null keeps the code inside the current cell.
    if(term.getTermType() == IStrategoTerm.INT && 9 == ((IStrategoInt)term).intValue())
      return term;
    return null;
  }
}
