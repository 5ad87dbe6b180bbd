/*
 * Keeps the elements of a list for which lifted900 succeeds, using filter_1_0, and returns that
 * filtered list.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.filter_1_0;

final class lifted899 extends Strategy 
{ 
  TermReference first;
  TermReference second;
  @Override
  @SuppressWarnings("all")
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm  result = null;
    // The fresh lifted900 shares both references, so values bound by the caller are seen by every
    // element test.
    lifted900 filter = new lifted900();
    filter.first = first;
    filter.second = second;
    term=filter_1_0.instance.invoke(context, term, filter);
    if(term == null)
      return null;
    
    result=term;
    return result;
  } 
  
}
