package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.try_1_0;

/**
 * Turns the argument of MaxCard or MinCard into an integer where it matches. Otherwise try leaves
 * the term unchanged, so this never fails.
 */
final class lifted699 extends Strategy
{ 
  public static final lifted699 instance = new lifted699();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // try_1_0 returns the input unchanged when the rewrite fails, so this never returns null.
    term = try_1_0.instance.invoke(context, term, rewrite$Cardinality$Strings_0_0.instance);
    if(term == null)
      return null;
    return term;
  }
}
