/*
 * Logs message.value at critical level together with the constant editor_2.const370, then calls
 * exit. The result of exit is returned only if both calls succeed, and null otherwise.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.exit_0_0;
import org.strategoxt.stratego_lib.log_0_3;

final class lifted1129 extends Strategy
{ 
  TermReference message;
  
  lifted1129()
  {
  }
  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm level = null, originalTerm = null, transformedTerm = null;
    originalTerm = term;
    level = editor_2.constCritical0;
    transformedTerm = originalTerm;
    // The input term is passed unchanged as the logged term; level, editor_2.const370 and the
    // message become the three term arguments of log.
    term = log_0_3.instance.invoke(context, transformedTerm, level, editor_2.const370, message.value);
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
