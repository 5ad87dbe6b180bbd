/*
 * Logs and then exits: log_0_3 gets the input, editor_2.constCritical0 as severity, const192 as
 * message and the term bound in t_362, and its result is passed to exit_0_0.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.exit_0_0;
import org.strategoxt.stratego_lib.log_0_3;

@SuppressWarnings("all")
final class lifted870 extends Strategy 
{ 
  TermReference t_362;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    IStrategoTerm result;
    IStrategoTerm severity;
    IStrategoTerm input;
    severity = null;
    // The input is kept because term is overwritten by the log call.
    input = term;
    severity = editor_2.constCritical0;
    term = log_0_3.instance.invoke(context, input, severity, editor_2.const192, t_362.value);
    if(term != null)
    { result = exit_0_0.instance.invoke(context, term);
      if(result != null)
      { term = result;
        return term;
      }
    }
    return null;
  }
}
