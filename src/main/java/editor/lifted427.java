/*
 * Calls log_0_3 on the current term with editor_2.constCritical0, editor_2.const26 and the c_106
 * value, then exit_0_0 on what it returns; failure of either gives null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.exit_0_0;
import org.strategoxt.stratego_lib.log_0_3;

final class lifted427 extends Strategy 
{ 
  /**
   * Dereferenced only inside invoke; leaving it null until then throws NullPointerException at the
   * log call.
   */
  TermReference c_106; 

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm t_0_0 = null;
    IStrategoTerm t_1_0 = null;
    IStrategoTerm t_2_0 = null;
    t_2_0 = term;
    t_1_0 = editor_2.constCritical0;
    t_0_0 = t_2_0;
    term = log_0_3.instance.invoke(context, t_0_0, t_1_0, editor_2.const26, c_106.value);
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
