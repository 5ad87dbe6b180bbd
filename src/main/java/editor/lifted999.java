/*
 * Wraps r_421 and q_421 in a fresh lifted1000 on every call and runs it under try_1_0. A failing
 * inner strategy therefore leaves the term unchanged instead of making this strategy fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.try_1_0;

final class lifted999 extends Strategy
{ 
  TermReference q_421;
  Strategy r_421;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    lifted1000 inner = new lifted1000();
    inner.body = r_421;
    inner.binding = q_421;
    IStrategoTerm result = null;
    result = try_1_0.instance.invoke(context, term, inner);
    if (result == null)
      return null; 
    return result;
  }
}
