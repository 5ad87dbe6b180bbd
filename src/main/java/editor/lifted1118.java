/*
 * Applies add$Result$To$List to the input, passing the strategy field as its strategy argument and
 * resultTerm's current value as its term argument; it fails with null when that call fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1118 extends Strategy
{ 
  Strategy strategy;
  TermReference resultTerm;
  
  lifted1118()
  {
  }
  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    term = add$Result$To$List_1_1.instance.invoke(context, term, strategy, resultTerm.value);
    if(term == null)
      return null;
    
    return term;
  }
}
