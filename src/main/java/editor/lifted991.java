package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Accepts the Addition in the tail that puts back what the head Removal took (path o_417,
 * removed node p_417).
 */
final class lifted991 extends Strategy
{ 
  TermReference o_417;
  TermReference p_417;
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    IStrategoTerm result = null;
    // When the rule applies, its result comes back in place of the input element. When it fails,
    // that failure is passed on as null.
    result = adds$Removal_0_2.instance.invoke(context, term, o_417.value, p_417.value);
    if (result == null)
      return null; 
    return result;
  }
}
