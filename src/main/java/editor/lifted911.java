/*
 * Replaces the current term by col$Name_0_1's result, given name's value as argument. lifted910
 * uses it on the first element of a pair, and it fails whenever col$Name_0_1 fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted911 extends Strategy 
{ 
  TermReference name;
  @Override
  @SuppressWarnings("all")
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm  result = null;
    term=col$Name_0_1.instance.invoke(context, term, name.value);
    if(term == null)
      return null;
    
    result=term;
    return result;
  } 
  
}
