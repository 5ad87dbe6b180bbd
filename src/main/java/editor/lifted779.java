/*
 * Logs the input at severity editor_2.constCritical0 with editor_2.const133 and the value held in
 * message, then passes the log result to exit_0_0.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.exit_0_0;
import org.strategoxt.stratego_lib.log_0_3;

final class lifted779 extends Strategy 
{ 
  TermReference message;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm input = null;
    IStrategoTerm severity = null;
    input = term;
    severity = editor_2.constCritical0;
    term = log_0_3.instance.invoke(context, input, severity, editor_2.const133, message.value);
    // If logging fails, exit_0_0 is skipped and the strategy fails.
    if(term != null)
    {
      term = exit_0_0.instance.invoke(context, term);
      if(term != null)
      {
        // The term returned by exit_0_0, not the input, is the result.
        return term;
      }
    }
    return null;
  }
}
