package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Debug message prefix (const335) of conditional$Fork$And$Wait_5_1 before the work is forked
 * without waiting.
 */
final class lifted1027 extends Strategy 
{ 
  public static final lifted1027 instance = new lifted1027();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // The current term is ignored; every call gives the same constant.
    return editor_2.const335;
  }
}
