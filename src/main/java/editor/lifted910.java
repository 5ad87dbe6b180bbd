/*
 * Checks that both elements of a pair give the same column name. _2_0 applies lifted911 to the
 * first element and lifted912 to the second, both calling col$Name_0_1 with the shared name
 * reference.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib._2_0;
import org.strategoxt.stratego_lib.eq_0_0;

final class lifted910 extends Strategy 
{ 
  TermReference name;
  @Override
  @SuppressWarnings("all")
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm  result = null;
    lifted912 secondName = new lifted912();
    lifted911 firstName = new lifted911();
    secondName.name = name;
    firstName.name = name;
    term=_2_0.instance.invoke(context, term, firstName, secondName);
    if(term != null)
    {
      // eq_0_0 succeeds only when the two names are equal and returns the pair, so the result is
      // (n, n).
      term=eq_0_0.instance.invoke(context, term);
      if(term != null)
        result=term;
    } 
    return result;
  } 
  
}
