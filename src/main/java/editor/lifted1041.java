package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Filter of the child axis in eval_0_1: the node test in g_452 evaluated on one child; the child is
 * kept when the test holds.
 */
final class lifted1041 extends Strategy
{ 
  TermReference g_452;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm saved)
  {
    IStrategoTerm term = saved;
    // The current term is the node that g_452's expression is evaluated against; an unset g_452
    // fails.
    if (g_452.value != null)
    {
      // Returning null drops the child; any success keeps it.
      IStrategoTerm r = eval_0_1.instance.invoke(context, g_452.value, term);
      if (r != null) return r;
    }
    return null;
  }
}
