package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.exit_0_0;
import org.strategoxt.stratego_lib.log_0_3;

/**
 * Logs the current term at critical level with the path that found nothing (b_253) attached,
 * then exits.
 */
final class lifted729 extends Strategy 
{ 
  /**
   * Read without a null check, so the path must be bound before invoke runs.
   */
  TermReference b_253;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    IStrategoTerm logged = null;
    IStrategoTerm severity = null;
    severity = editor_2.constCritical0;
    logged = current;
    // The current term is logged with const120 as the message and the path in b_253 attached.
    current = log_0_3.instance.invoke(context, logged, severity, editor_2.const120, b_253.value);
    if (current == null) return null;
    // exit is reached only if logging succeeded; a failed log makes the strategy fail instead.
    current = exit_0_0.instance.invoke(context, current);
    if(current == null) return null;
    return current;
  }
}
