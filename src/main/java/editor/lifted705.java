package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.try_1_0;

/**
 * Adds the default max-cardinality to an attribute that has none. Otherwise try leaves the term
 * unchanged, so this never fails.
 */
final class lifted705 extends Strategy
{ 
  public static final lifted705 instance = new lifted705();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // try_1_0 returns the input unchanged when the rewrite fails, so this never returns null.
    term = try_1_0.instance.invoke(context, term, include$Max$Cardinality_0_0.instance);
    if(term == null)
      return null;
    return term;
  }
}
