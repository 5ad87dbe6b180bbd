/*
 * Filters the current list with lifted863, which shares t_554, so both the kept elements and the
 * binding depend on the order in which elements are visited; it fails with null when filter fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.filter_1_0;

final class lifted862 extends Strategy 
{ 
  TermReference t_554;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    lifted863 predicate = null;
    predicate = new lifted863();
    predicate.t_554 = t_554;
    current = filter_1_0.instance.invoke(context, current, predicate);
    if(current == null) return null;
    return current;
  }
}
