package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.try_1_0;

/**
 * Applies the plural rewrite, or else the plural-plus rewrite, where one matches. Otherwise try
 * leaves the term unchanged, so this never fails.
 */
final class lifted697 extends Strategy
{ 
  public static final lifted697 instance = new lifted697();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm input = term;
    // The first rewrite is tried first; the second only sees the unchanged input.
    term = rewrite$Plural_0_0.instance.invoke(context, input);
    // The plus rewrite runs only when rewrite$Plural fails, so the two are never both applied.
    if(term == null)
      term = try_1_0.instance.invoke(context, input, rewrite$Plural$Plus_0_0.instance);
    // try returns the unchanged input, so this check never fires.
    if(term == null)
      return null;
    return term;
  }
}
