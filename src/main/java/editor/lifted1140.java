/*
 * Applies lifted1141 under try, so a term that lifted1141 cannot rewrite passes through unchanged
 * instead of making this strategy fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.try_1_0;

final class lifted1140 extends Strategy
{ 
  public static final lifted1140 instance = new lifted1140();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    term = try_1_0.instance.invoke(context, term, lifted1141.instance);
    if(term == null)
      return null;
    
    return term;
  }
}
