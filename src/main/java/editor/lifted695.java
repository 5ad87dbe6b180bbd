package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.try_1_0;

/**
 * Applies the optional-attribute rewrite where it matches. Otherwise try leaves the term
 * unchanged, so this never fails.
 */
final class lifted695 extends Strategy
{ 
  public static final lifted695 instance = new lifted695();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // try_1_0 returns the input unchanged when the rewrite fails, so this never returns null.
    term = try_1_0.instance.invoke(context, term, rewrite$Optional_0_0.instance);
    if(term == null)
      return null;
    return term;
  }
}
