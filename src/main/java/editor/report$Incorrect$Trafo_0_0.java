/*
 * Ignores its input and returns the result of errf_0_1 applied to editor_2.const4 with
 * editor_2.const375 as its term argument, failing when errf_0_1 fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class report$Incorrect$Trafo_0_0 extends Strategy 
{ 
  public static report$Incorrect$Trafo_0_0 instance = new report$Incorrect$Trafo_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("reportIncorrectTrafo_0_0");
    // The incoming term is discarded here and nothing later reads it.
    term = editor_2.const4;
    term = errf_0_1.instance.invoke(context, term, editor_2.const375);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
