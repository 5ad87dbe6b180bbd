package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Check that instanceof_0_2 caches: the input is the pair (constructor name, super type name), and
 * it holds when the constructor's type is that type or one of its subtypes in the model p_552.
 */
final class lifted746 extends Strategy 
{ 
  TermReference p_552;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if(p_552.value == null)
    {
      return null;
    }
    term = instanceof$Non$Optimized_0_1.instance.invoke(context, term, p_552.value);
    if(term == null)
    {
      return null;
    }
    return term;
  }
}
