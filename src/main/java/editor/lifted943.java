package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Splits one output line at each tab (lifted944), keeping empty cells.
 */
final class lifted943 extends Strategy 
{ 
  public static final lifted943 instance = new lifted943();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // Adjacent tabs give an empty cell, so each value keeps its column; for example, a, tab, tab,
    // b gives a, empty, b.
    term = list_tokenize_keep_empty_1_0.instance.invoke(context, term, lifted944.instance);
    if(term == null)
      return null;
    return term;
  }
}
