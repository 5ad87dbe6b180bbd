/*
 * Logs the current term with log_0_3, giving editor_2.constCritical0, editor_2.const26 and the
 * z_105 value as arguments, then applies exit_0_0 to the result; null from either step returns
 * null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.exit_0_0;
import org.strategoxt.stratego_lib.log_0_3;

final class lifted426 extends Strategy 
{ 
  /**
   * Its value is read only at call time, so the field needs assigning first, or the log call
   * throws NullPointerException.
   */
  TermReference z_105; 

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm t_0_0 = null;
    IStrategoTerm t_1_0 = null;
    IStrategoTerm t_2_0 = null;
    t_2_0 = term;
    t_1_0 = editor_2.constCritical0;
    t_0_0 = t_2_0;
    term = log_0_3.instance.invoke(context, t_0_0, t_1_0, editor_2.const26, z_105.value);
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
