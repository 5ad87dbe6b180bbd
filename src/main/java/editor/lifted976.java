package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Debug message prefix (const297) of add$Object$Uniquely_0_4 when an equal object already holds the
 * unique value.
 */
final class lifted976 extends Strategy 
{ 
  public static final lifted976 instance = new lifted976();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return editor_2.const297;
  }
}
