/*
 * Calls aux_$Temp$File$Pool on the input with the current value of pool as its term argument,
 * failing with null when that call fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1148 extends Strategy
{ 
  TermReference pool;
  
  lifted1148()
  {
  }
  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    term = aux_$Temp$File$Pool_0_1.instance.invoke(context, term, pool.value);
    if(term == null)
      return null;
    
    return term;
  }
}
