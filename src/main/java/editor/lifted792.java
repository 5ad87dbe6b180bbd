/*
 * Passes the current term to log_0_3 with the critical level constant, editor_2.const133 and
 * g_304's value, then runs exit_0_0 on the logging result.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.exit_0_0;
import org.strategoxt.stratego_lib.log_0_3;

// Logs the referenced term at critical level, then exits.
final class lifted792 extends Strategy 
{ 
  /**
   * Its value is read inside invoke, so it must be assigned first.
   */
  TermReference g_304;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { IStrategoTerm level = null;
    IStrategoTerm input = null;
    IStrategoTerm logged = null;
    input = term;
    level = editor_2.constCritical0;
    logged = input;
    term = log_0_3.instance.invoke(context, logged, level, editor_2.const133, g_304.value);
    // If logging fails, null is returned and exit is skipped.
    if(term == null) return null;
    term = exit_0_0.instance.invoke(context, term);
    if(term == null) return null;
    return term;
  }
}
