/*
 * Runs lifted433 on every element of the input list through map_1_0 and returns the mapped list,
 * or null as soon as one element fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.map_1_0;

final class lifted432 extends Strategy 
{ 
  public static final lifted432 instance = new lifted432();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    term = map_1_0.instance.invoke(context, term, lifted433.instance);
    if(term == null)
    {
      return null;
    }
    return term;
  }
}
