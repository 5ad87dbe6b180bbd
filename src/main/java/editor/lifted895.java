/*
 * Applies lifted896 to every element of a list through map_1_0 and returns the mapped list. If any
 * element fails, map_1_0 fails and so does this strategy.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.map_1_0;

final class lifted895 extends Strategy 
{ 
  TermReference ref;
  @Override
  @SuppressWarnings("all")
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm  result = null;
    lifted896 mapper = new lifted896();
    // The element strategy gets the same reference, so it reads whatever value is bound when each
    // element is processed.
    mapper.ref = ref;
    term=map_1_0.instance.invoke(context, term, mapper);
    if(term == null)
      return null;
    
    result=term;
    return result;
  } 
  
}
