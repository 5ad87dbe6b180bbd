package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.map_1_0;

/**
 * Splits every line of one statement's output into its cells (lifted943), giving the rows.
 */
final class lifted942 extends Strategy 
{ 
  public static final lifted942 instance = new lifted942();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // map fails as a whole if one line fails, so a single bad line fails the whole output.
    term = map_1_0.instance.invoke(context, term, lifted943.instance);
    if(term == null)
      return null;
    return term;
  }
}
