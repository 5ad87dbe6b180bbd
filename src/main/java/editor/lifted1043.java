package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Left side of an Eq in eval_0_1: the expression in w_450 evaluated against the node in g_558.
 */
final class lifted1043 extends Strategy
{ 
  TermReference w_450;
  TermReference g_558;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm callerInput)
  {
    // The split input is ignored; an unset w_450 fails with null.
    if (w_450.value != null)
    {
      // The node comes from g_558 rather than from the input, so the split input plays no part.
      IStrategoTerm r = eval_0_1.instance.invoke(context, w_450.value, g_558.value);
      if (r != null) return r;
    }
    return null;
  }
}
