package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Keeps every tail element except the Addition that puts back what the head Removal took
 * (path o_417, removed node p_417).
 */
final class lifted992 extends Strategy
{ 
  TermReference o_417;
  TermReference p_417;
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    IStrategoTerm result = null;
    // This inverts lifted991 for the same path and payload. An element one of them accepts, the
    // other drops.
    result = adds$Removal_0_2.instance.invoke(context, term, o_417.value, p_417.value);
    // Succeeds with the unchanged term only when the rule does not apply
    if (result == null)
      return term; 
    return null;
  }
}
