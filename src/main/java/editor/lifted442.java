/*
 * Applies lifted443 to each element of the input list via map_1_0, returning null if any single
 * element fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.map_1_0;

final class lifted442 extends Strategy 
{ 
  public static final lifted442 instance = new lifted442();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    term = map_1_0.instance.invoke(context, term, lifted443.instance);
    if(term == null)
    {
      return null;
    }
    return term;
  }
}
