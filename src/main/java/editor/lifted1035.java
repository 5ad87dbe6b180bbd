package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.exit_0_0;
import org.strategoxt.stratego_lib.log_0_3;

/**
 * Failure report of wait$For$Concurrent$Processes_0_0: logs const338 with the failed term in q_439
 * at critical level, then exits.
 */
final class lifted1035 extends Strategy 
{ 
  TermReference q_439;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // The current term is the list of frame names that report_failure passes in.
    term = log_0_3.instance.invoke(context, term, editor_2.constCritical0, editor_2.const338, q_439.value);
    // A failed log skips exit, and this strategy fails instead.
    if(term == null) return null;
    term = exit_0_0.instance.invoke(context, term);
    if(term == null) return null;
    return term;
  }
}
