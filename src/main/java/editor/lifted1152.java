/*
 * Calls aux_$Transformation$Detection$Weight$Bound on the input with bound's current value as its
 * term argument, failing with null when that call fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1152 extends Strategy
{ 
  TermReference bound;
  
  lifted1152()
  {
  }
  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    term = aux_$Transformation$Detection$Weight$Bound_0_1.instance.invoke(context, term, bound.value);
    if(term == null)
      return null;
    
    return term;
  }
}
