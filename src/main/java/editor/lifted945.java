package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.map_1_0;

/**
 * Undoes the client's backslash escapes in every cell of every row (lifted946).
 */
final class lifted945 extends Strategy 
{ 
  public static final lifted945 instance = new lifted945();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // Expects rows already split into cells; unescaping first would let an escaped tab or newline
    // split a value.
    term = map_1_0.instance.invoke(context, term, lifted946.instance);
    if(term == null)
      return null;
    return term;
  }
}
