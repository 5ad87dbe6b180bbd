/*
 * Logs at critical level and then exits. It passes the current term with constCritical0, message
 * const165 and the value of a_332 to log_0_3, and passes what that returns on to exit_0_0.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.exit_0_0;
import org.strategoxt.stratego_lib.log_0_3;

final class lifted829 extends Strategy 
{ 
  TermReference a_332;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    IStrategoTerm level = null;
    IStrategoTerm input = null;
    IStrategoTerm logged = null;
    f1:
    { 
      input = term;
      level = editor.editor_2.constCritical0;
      logged = input;
      term = log_0_3.instance.invoke(context, logged, level, editor.editor_2.const165, a_332.value);
      // When log_0_3 fails, the strategy returns null without exiting.
      if (term == null)
        break f1;

      term = exit_0_0.instance.invoke(context, term);
      if (term == null)
        break f1;

      return term;
    }
    return null; 
  }
}
