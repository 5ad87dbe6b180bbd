package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.exit_0_0;
import org.strategoxt.stratego_lib.log_0_3;

/**
 * Failure report of flatten$Ref$Table: logs the reference table whose name or columns do not have
 * the expected shape, then exits.
 */
final class lifted686 extends Strategy
{ 
  /**
   * Holds the reported table. It is read without a null check, so it must be bound before invoke.
   */
  TermReference j_243;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // Logs at critical level with the fixed message and the captured term; exit then ends the run.
    term = log_0_3.instance.invoke(context, term, editor_2.constCritical0, editor_2.const105, j_243.value);
    if(term == null)
      return null;
    // exit is reached only after a successful log; if logging fails, this strategy fails instead.
    term = exit_0_0.instance.invoke(context, term);
    if(term == null)
      return null;
    return term;
  }
}
