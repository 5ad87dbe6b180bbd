/*
 * Runs lifted86 under try with the same v_548 and u_548, so a term that lifted86 rejects, such as
 * one with two arguments, is returned unchanged instead of failing.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.try_1_0;

final class lifted85 extends Strategy 
{ 
  TermReference v_548;
  Strategy u_548;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    lifted86 singleArgStrategy = null;
    singleArgStrategy = new lifted86();
    singleArgStrategy.u_548 = u_548;
    singleArgStrategy.v_548 = v_548;
    current = try_1_0.instance.invoke(context, current, singleArgStrategy);
    if(current == null) return null;
    return current;
  }
}
