/*
 * Wraps a lifted81 built from u_548 and v_548 in try_1_0, so a failing body leaves the current
 * term unchanged instead of failing.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.try_1_0;

final class lifted80 extends Strategy 
{ 
  TermReference v_548;

  Strategy u_548;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {   lifted81 tryBody = new lifted81();
      tryBody.u_548 = u_548;
      tryBody.v_548 = v_548;
    term = try_1_0.instance.invoke(context, term, tryBody);
    if(term == null) return null;
    return term;
  }
}
