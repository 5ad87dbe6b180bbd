package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.try_1_0;

/**
 * Applies the rewrite of IDE optional lists (a Type whose super part is a list of at most one
 * element) where it matches. Otherwise try leaves the term unchanged, so this never fails.
 */
final class lifted691 extends Strategy
{ 
  public static final lifted691 instance = new lifted691();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // try_1_0 returns the input when the rewrite does not apply, so this null check never fires.
    term = try_1_0.instance.invoke(context, term, replace$Spoofax$Optional$Lists_0_0.instance);
    if(term == null)
      return null;
    return term;
  }
}
