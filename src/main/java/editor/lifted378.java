/*
 * Hands the current term to log_0_3 along with editor_2.constCritical0, editor_2.const26 and the
 * shared message value. It then calls exit_0_0, which ends the run. When log returns null, the
 * strategy fails with null and does not exit.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.exit_0_0;
import org.strategoxt.stratego_lib.log_0_3;

final class lifted378 extends Strategy 
{ 
  /**
   * Must be filled before invoke; only its value is used as log's third term argument.
   */
  TermReference message;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm level = null;
    IStrategoTerm current = null;
    IStrategoTerm subject = null;
    current = term;
    level = editor_2.constCritical0;
    subject = current;
    term = log_0_3.instance.invoke(context, subject, level, editor_2.const26, message.value);
    if(term != null)
    {
      // exit receives the term produced by log.
      term = exit_0_0.instance.invoke(context, term);
      if(term != null)
      {
        return term;
      }
    }
    return null;
  }
}
