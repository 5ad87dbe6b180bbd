/*
 * Runs gterm2sql$Helper on the input with arg's current value as its term argument, and fails with
 * null when the helper fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1132 extends Strategy
{ 
  TermReference arg;
  
  lifted1132()
  {
  }
  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    term = gterm2sql$Helper_0_1.instance.invoke(context, term, arg.value);
    if(term == null)
      return null;
    
    return term;
  }
}
