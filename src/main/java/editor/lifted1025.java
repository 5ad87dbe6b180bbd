package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Debug message prefix (const333) of conditional$Fork$And$Wait_5_1 when the process limit is
 * reached and the work is forked and waited for.
 */
final class lifted1025 extends Strategy 
{ 
  public static final lifted1025 instance = new lifted1025();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // The current term is ignored; every call gives the same constant.
    return editor_2.const333;
  }
}
