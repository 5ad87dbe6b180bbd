/*
 * Calls aux_$Progress$Indicator$Counter on the input with the current value of counter, passing
 * its result through and failing with null when it fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1146 extends Strategy
{ 
  TermReference counter;
  
  lifted1146()
  {
  }
  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    term = aux_$Progress$Indicator$Counter_0_1.instance.invoke(context, term, counter.value);
    if(term == null)
      return null;
    
    return term;
  }
}
