/*
 * Element test for a filter. It succeeds with its input unchanged exactly when
 * is$Removable$Inverse$Prop_0_2 fails on it with the two referenced values.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted900 extends Strategy 
{ 
  TermReference first;
  TermReference second;
  @Override
  @SuppressWarnings("all")
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm  result = null;
    IStrategoTerm original;
    original=term;
    // keeps the term only when it is not a removable inverse property
    term=is$Removable$Inverse$Prop_0_2.instance.invoke(context, term, first.value, second.value);
    if(term == null)
    {
      // The saved original becomes the result, not whatever the failed test left in term.
      term=original;
      result=term;
    } 
    return  result;
  } 
  
}
