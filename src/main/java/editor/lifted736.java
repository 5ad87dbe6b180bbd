package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.try_1_0;

/**
 * Simplifies one path component where simplify$A$Path$Component_0_0 applies; try leaves every
 * other node unchanged, so this never fails.
 */
final class lifted736 extends Strategy
{ 
  public static final lifted736 instance = new lifted736();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // try_1_0 returns the node unchanged when the simplification fails, so this never returns
    // null.
    term = try_1_0.instance.invoke(context, term, simplify$A$Path$Component_0_0.instance);
    if(term == null)
      return null;
    return term;
  }
}
