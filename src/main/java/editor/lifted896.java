/*
 * Runs remove$Inverse$Properties$T_0_1 on the current term with ref's value as its argument,
 * passing that result or failure straight through.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted896 extends Strategy 
{ 
  TermReference ref;
  @Override
  @SuppressWarnings("all")
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm  result = null;
    // ref.value is read at call time, not when lifted895 builds this strategy.
    term=remove$Inverse$Properties$T_0_1.instance.invoke(context, term, ref.value);
    if(term == null)
      return null;
    
    result=term;
    return result;
  } 
  
}
