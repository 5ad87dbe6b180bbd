package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.try_1_0;

/**
 * Applies the rewrite of Some((x, y)) into Some(y) where it matches. Otherwise try leaves the
 * term unchanged, so this never fails.
 */
final class lifted693 extends Strategy
{ 
  public static final lifted693 instance = new lifted693();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // try_1_0 returns the input unchanged when the rewrite fails, so this never returns null.
    term = try_1_0.instance.invoke(context, term, rewrite$Singular$Tuple$In$Some_0_0.instance);
    if(term == null)
      return null;
    return term;
  }
}
