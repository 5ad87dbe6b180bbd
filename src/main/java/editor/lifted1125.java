/*
 * Normalizes a term to a single string, returning null when the term is neither a string nor
 * something concat_strings accepts.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;

final class lifted1125 extends Strategy
{ 
  public static final lifted1125 instance = new lifted1125();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // The input is kept because a failing is_string sets term to null before the fallback needs
    // the original term.
    IStrategoTerm originalTerm = null;
    originalTerm = term;
    // strings pass through, anything else is concatenated as a list of strings
    term = is_string_0_0.instance.invoke(context, term);
    if(term == null)
    {
          term = concat_strings_0_0.instance.invoke(context, originalTerm);
          if(term == null)
            return null;
    
    }
    
    return term;
  }
}
