package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.try_1_0;

/**
 * Merges the front of one list tail where localize_first_transformation_0_0 applies; try leaves
 * any other tail unchanged, so this never fails.
 */
final class lifted724 extends Strategy
{ 
  public static final lifted724 instance = new lifted724();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // Where localize_first_transformation_0_0 fails, try returns the tail unchanged, so this check
    // never fires.
    term = try_1_0.instance.invoke(context, term, localize_first_transformation_0_0.instance);
    if(term == null)
      return null;
    return term;
  }
}
