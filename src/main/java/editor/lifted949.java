package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.implode_string_0_0;
import org.strategoxt.stratego_lib.map_1_0;

/**
 * Turns each cell of one row, a list of character codes, into a string.
 */
final class lifted949 extends Strategy 
{ 
  public static final lifted949 instance = new lifted949();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // Each cell must be a list of character codes for implode_string; otherwise the row fails.
    term = map_1_0.instance.invoke(context, term, implode_string_0_0.instance);
    if(term == null)
      return null;
    return term;
  }
}
