/*
 * Calls aux_$Cache on the input with the current values of first, second and third in that order,
 * passing its result through and failing with null when it fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1153 extends Strategy
{ 
  TermReference first;
  TermReference second;
  TermReference third;
  
  lifted1153()
  {
  }
  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    term = aux_$Cache_0_3.instance.invoke(context, term, first.value, second.value, third.value);
    if(term == null)
      return null;
    
    return term;
  }
}
