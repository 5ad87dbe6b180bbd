package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.try_1_0;

/**
 * Drops the first step of an APath where chop$A$Path_0_0 applies; try leaves every other node
 * unchanged, so this never fails.
 */
final class lifted734 extends Strategy
{ 
  public static final lifted734 instance = new lifted734();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // try_1_0 returns the node unchanged when chop$A$Path_0_0 fails, so this never returns null.
    term = try_1_0.instance.invoke(context, term, chop$A$Path_0_0.instance);
    if(term == null)
      return null;
    return term;
  }
}
