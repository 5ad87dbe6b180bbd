package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Right side of a Step in eval_0_1, evaluated on one result of the left side; its results come
 * back.
 */
final class lifted1037 extends Strategy
{ 
  TermReference x_452;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm saved)
  {
    IStrategoTerm term = saved;
    // The current term is the node that x_452's expression is evaluated against; an unset x_452
    // fails.
    if (x_452.value != null)
    {
      // eval_0_1 receives the stored expression and this node; a failed evaluation fails this step
      // too.
      IStrategoTerm r = eval_0_1.instance.invoke(context, x_452.value, term);
      if (r != null) return r;
    }
    return null;
  }
}
