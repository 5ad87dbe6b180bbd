package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Debug message prefix (const297) of add$Object$Uniquely_0_4 when an equal object already holds the
 * unique value.
 */
final class lifted964 extends Strategy 
{ 
  public static final lifted964 instance = new lifted964();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // The input is ignored, and every call returns the same prefix.
    return editor_2.const297;
  }
}
