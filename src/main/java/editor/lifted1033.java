package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Debug message prefix (const337) of wait$For$Concurrent$Processes_0_0 before it waits for the
 * listed processes.
 */
final class lifted1033 extends Strategy 
{ 
  public static final lifted1033 instance = new lifted1033();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // The current term is ignored; every call gives the same constant.
    return editor_2.const337;
  }
}
