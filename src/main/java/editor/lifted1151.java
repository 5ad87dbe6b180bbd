/*
 * Calls aux_$Query$Cache on the input with the current values of its four references in field
 * order, passing the result through and failing with null when it fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1151 extends Strategy
{ 
  TermReference first;
  TermReference second;
  TermReference third;
  TermReference fourth;
  
  lifted1151()
  {
  }
  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    term = aux_$Query$Cache_0_4.instance.invoke(context, term, first.value, second.value, third.value, fourth.value);
    if(term == null)
      return null;
    
    return term;
  }
}
