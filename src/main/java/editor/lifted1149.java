/*
 * Calls aux_$Property on the input with the current values of propertyName and propertyValue as
 * term arguments, failing with null when that call fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1149 extends Strategy
{ 
  TermReference propertyName;
  TermReference propertyValue;
  
  lifted1149()
  {
  }
  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    term = aux_$Property_0_2.instance.invoke(context, term, propertyName.value, propertyValue.value);
    if(term == null)
      return null;
    
    return term;
  }
}
