/*
 * Maps lifted438 over the input list with map_1_0, producing the list of results, or null if any
 * element fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.map_1_0;

final class lifted437 extends Strategy 
{ 
  public static final lifted437 instance = new lifted437();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    term = map_1_0.instance.invoke(context, term, lifted438.instance);
    if(term == null)
    {
      return null;
    }
    return term;
  }
}
