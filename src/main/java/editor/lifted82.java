/*
 * Runs lifted83 inside try_1_0, so a term that fails the constructor and arity checks comes back
 * unchanged instead of failing. A new lifted83 is made on each call, but it shares the same v_548
 * reference and so the same remembered constructor.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.try_1_0;

final class lifted82 extends Strategy 
{ 
  TermReference v_548;
  Strategy u_548;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    f1:
    { 
      lifted83 strat = new lifted83 ();
      strat.u_548 = u_548;
      strat.v_548 = v_548;
      term = try_1_0.instance.invoke(context, term, strat);
      if (term == null)
        break f1;
      return term;
    }

    return null; 
  }
}
