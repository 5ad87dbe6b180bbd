/*
 * Per-element step of the map: it wraps lifted838 in try, so an element that flatten$Subtype
 * rejects comes back unchanged instead of failing the whole map.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.try_1_0;

final class lifted837 extends Strategy 
{ 
  TermReference x_335;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    lifted838 flattenStrategy = null;
    flattenStrategy = new lifted838();
    // The same TermReference object is handed on, so every strategy in the chain reads one shared
    // binding.
    flattenStrategy.x_335 = x_335;
    current = try_1_0.instance.invoke(context, current, flattenStrategy);
    if(current == null) return null;
    return current;
  }
}
