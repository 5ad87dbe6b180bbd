/*
 * Calls inline$Sub$Types_0_1 on the current term with subTypes' value as argument, returning its
 * result or failing when it fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted908 extends Strategy 
{ 
  /**
   * Its value is read when invoke runs, not when the strategy is built.
   */
  TermReference subTypes;
  @Override
  @SuppressWarnings("all")
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm  result = null;
    term=inline$Sub$Types_0_1.instance.invoke(context, term, subTypes.value);
    if(term == null)
      return null;
    
    result=term;
    return result;
  } 
  
}
