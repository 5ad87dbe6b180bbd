/*
 * Failure reporter that lifted657 passes to report_failure. It logs the term in eRef through
 * log_0_3 with the editor_2 constants, then calls exit_0_0 on the result of the log.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.exit_0_0;
import org.strategoxt.stratego_lib.log_0_3;

final class lifted658 extends Strategy
{ 
  TermReference eRef;

  // Logs a critical message about the referenced term and exits.
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm input = term;

    // The received term is the subject of the log call, and eRef.value is passed as the extra
    // term.
    term = log_0_3.instance.invoke(context, input, editor_2.constCritical0, editor_2.const72, eRef.value);
    if (term == null)
      return null;
    term = exit_0_0.instance.invoke(context, term);
    if (term == null)
      return null;

    return term;
  }
}
