package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Debug message prefix (const298) of add$Object$Uniquely_0_4 when another object holds the unique
 * value.
 */
final class lifted965 extends Strategy 
{ 
  public static final lifted965 instance = new lifted965();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // The input is ignored, and every call returns the same prefix.
    return editor_2.const298;
  }
}
