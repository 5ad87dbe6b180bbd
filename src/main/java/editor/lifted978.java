package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Debug message prefix (const300) of add$Object$Uniquely_0_4 after the clashing attribute was made
 * unique.
 */
final class lifted978 extends Strategy 
{ 
  public static final lifted978 instance = new lifted978();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return editor_2.const300;
  }
}
