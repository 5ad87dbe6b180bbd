/*
 * Calls aux_$Property with one term argument, the current value of property, on the input, failing
 * with null when that call fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1150 extends Strategy
{ 
  TermReference property;
  
  lifted1150()
  {
  }
  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    term = aux_$Property_0_1.instance.invoke(context, term, property.value);
    if(term == null)
      return null;
    
    return term;
  }
}
