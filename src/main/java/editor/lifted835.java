/*
 * Runs flatten$Subtype over a list with x_335: the call fails unless at least one element
 * flattens, then it maps try over every element, so elements that flatten are replaced and the
 * rest stay as they are.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.getfirst_1_0;
import org.strategoxt.stratego_lib.map_1_0;

final class lifted835 extends Strategy 
{ 
  TermReference x_335;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    IStrategoTerm original = null;
    original = current;
    lifted836 firstStrategy = null;
    firstStrategy = new lifted836();
    firstStrategy.x_335 = x_335;
    current = getfirst_1_0.instance.invoke(context, current, firstStrategy);
    if (current == null) return null;
    // getfirst serves only as a guard; its result is dropped and the original list is mapped
    // instead.
    current = original;
    lifted837 mapStrategy = null;
    mapStrategy = new lifted837();
    mapStrategy.x_335 = x_335;
    current = map_1_0.instance.invoke(context, current, mapStrategy);
    if(current == null) return null;
    return current;
  }
}
