package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.map_1_0;

/**
 * Turns the character codes of every cell into a string (lifted949), so one statement's output
 * becomes its rows of cell strings.
 */
final class lifted948 extends Strategy 
{ 
  public static final lifted948 instance = new lifted948();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // Each row is handled as a unit by lifted949, and one failing row fails the whole output.
    term = map_1_0.instance.invoke(context, term, lifted949.instance);
    if(term == null)
      return null;
    return term;
  }
}
