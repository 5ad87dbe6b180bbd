/*
 * Logs the current term through log_0_3 with editor_2.constCritical0, editor_2.const26 and the
 * y_107 value as its three term arguments, then passes the logged term to exit_0_0; a null from
 * either call makes invoke return null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.exit_0_0;
import org.strategoxt.stratego_lib.log_0_3;

final class lifted384 extends Strategy 
{ 
  /**
   * Read only when invoke runs, so it must be assigned before then; a null field throws
   * NullPointerException at the log call.
   */
  TermReference y_107; 

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm t_0_0 = null;
    IStrategoTerm t_1_0 = null;
    IStrategoTerm t_2_0 = null;
    t_2_0 = term;
    t_1_0 = editor_2.constCritical0;
    t_0_0 = t_2_0;
    term = log_0_3.instance.invoke(context, t_0_0, t_1_0, editor_2.const26, y_107.value);
    if(term != null)
    {
      term = exit_0_0.instance.invoke(context, term);
      if(term != null)
      {
        return term;
      }
    }
    return null;
  }
}
