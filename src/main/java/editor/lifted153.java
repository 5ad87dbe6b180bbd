package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.exit_0_0;
import org.strategoxt.stratego_lib.log_0_3;

/**
 * Failure report of cache$Update: logs the input the attempt could not add to the update cache,
 * then exits.
 */
final class lifted153 extends Strategy
{ 
  TermReference m_80;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // Logs at critical level with the fixed message and the captured term; exit then ends the run.
    term = log_0_3.instance.invoke(context, term, editor_2.constCritical0, editor_2.const13, m_80.value);
    // A failed log skips exit, and this strategy fails instead.
    if(term == null)
      return null;
    term = exit_0_0.instance.invoke(context, term);
    if(term == null)
      return null;
    return term;
  }
}
