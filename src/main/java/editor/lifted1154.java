/*
 * Calls aux_$N$R$Cr on the input with the current values of first and second in that order,
 * failing with null when that call fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1154 extends Strategy
{ 
  TermReference first;
  TermReference second;
  
  lifted1154()
  {
  }
  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    term = aux_$N$R$Cr_0_2.instance.invoke(context, term, first.value, second.value);
    if(term == null)
      return null;
    
    return term;
  }
}
