/*
 * Calls aux_$Top$Index on the input with the current value of index as its term argument, failing
 * with null when that call fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1145 extends Strategy
{ 
  TermReference index;
  
  lifted1145()
  {
  }
  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    term = aux_$Top$Index_0_1.instance.invoke(context, term, index.value);
    if(term == null)
      return null;
    
    return term;
  }
}
