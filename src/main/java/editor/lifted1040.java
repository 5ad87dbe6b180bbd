package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Collector of the descendant-or-self axis in eval_0_1: the node test in j_452 evaluated on one
 * subterm; what the test gives (the subterm) comes back when it holds.
 */
final class lifted1040 extends Strategy
{ 
  TermReference j_452;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm saved)
  {
    IStrategoTerm term = saved;
    // The current term is the node that j_452's expression is evaluated against; an unset j_452
    // fails.
    if (j_452.value != null)
    {
      // eval_0_1's result, not the subterm itself, is what the collector contributes.
      IStrategoTerm r = eval_0_1.instance.invoke(context, j_452.value, term);
      if (r != null) return r;
    }
    return null;
  }
}
