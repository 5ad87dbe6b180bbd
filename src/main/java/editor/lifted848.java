/*
 * Runs union on the current term with m_554 as the equality test, returning the union, or null
 * when union fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.union_1_0;

final class lifted848 extends Strategy 
{ 
  Strategy m_554;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    IStrategoTerm result = null;
    result = union_1_0.instance.invoke(context, current, m_554);
    if(result == null) return null;
    current = result;
    return current;
  }
}
