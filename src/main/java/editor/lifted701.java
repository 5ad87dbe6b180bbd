package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.try_1_0;

/**
 * Applies the zero-cardinality rewrite (a stored MaxCard(0) means unbounded). Otherwise try leaves
 * the term unchanged, so this never fails.
 */
final class lifted701 extends Strategy
{ 
  public static final lifted701 instance = new lifted701();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // try_1_0 returns the input unchanged when the rewrite fails, so this never returns null.
    term = try_1_0.instance.invoke(context, term, rewrite$Zero$Cardinality_0_0.instance);
    if(term == null)
      return null;
    return term;
  }
}
