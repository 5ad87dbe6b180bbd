/*
 * Logs the current term via log_0_3 using editor_2.constCritical0, editor_2.const26 and the d_108
 * value, then calls exit_0_0 on the logged term; any null result fails the strategy.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.exit_0_0;
import org.strategoxt.stratego_lib.log_0_3;

final class lifted424 extends Strategy 
{ 
  /**
   * Only read inside invoke; it must be assigned beforehand, since a null field throws
   * NullPointerException at the log call.
   */
  TermReference d_108; 

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm t_0_0 = null;
    IStrategoTerm t_1_0 = null;
    IStrategoTerm t_2_0 = null;
    t_2_0 = term;
    t_1_0 = editor_2.constCritical0;
    t_0_0 = t_2_0;
    term = log_0_3.instance.invoke(context, t_0_0, t_1_0, editor_2.const26, d_108.value);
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
