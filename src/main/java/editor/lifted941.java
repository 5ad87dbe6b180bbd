/*
 * Tests one element of a character-code list for the line break at which list_tokenize_keep_empty
 * splits one statement's output into lines.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Separator test of lifted940: succeeds on the newline character code.
 */
final class lifted941 extends Strategy 
{ 
  public static final lifted941 instance = new lifted941();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // A non-integer element fails here instead of raising a cast error.
    if(term.getTermType() == IStrategoTerm.INT && 10 == ((IStrategoInt)term).intValue())
      return term;
    return null;
  }
}
