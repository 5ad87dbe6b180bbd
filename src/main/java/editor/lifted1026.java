package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Debug message prefix (const334) of conditional$Fork$And$Wait_5_1 after the forked work was waited
 * for.
 */
final class lifted1026 extends Strategy 
{ 
  public static final lifted1026 instance = new lifted1026();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // The current term is ignored; every call gives the same constant.
    return editor_2.const334;
  }
}
