/*
 * Calls aux_$Super$Type on the input with the current values of leftRef and rightRef, passing its
 * result through and failing with null when it fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1144 extends Strategy
{ 
  TermReference leftRef;
  TermReference rightRef;
  
  lifted1144()
  {
  }
  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    term = aux_$Super$Type_0_2.instance.invoke(context, term, leftRef.value, rightRef.value);
    if(term == null)
      return null;
    
    return term;
  }
}
