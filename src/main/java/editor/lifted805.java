/*
 * Logs a critical message and ends the run. The current term goes to log_0_3 with level
 * constCritical0, message const133 and the term held in z_286, and the result of logging is then
 * passed to exit_0_0.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.exit_0_0;
import org.strategoxt.stratego_lib.log_0_3;

final class lifted805 extends Strategy 
{ 
  TermReference z_286;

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
      term = log_0_3.instance.invoke(context, logged, level, editor.editor_2.const133, z_286.value);
      // If logging fails, exit_0_0 is never reached and the strategy fails.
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
