/*
 * Applies adds$Removal_0_2 to the current term with the values of a_417 and b_417 as term
 * arguments. It yields that strategy's result, or null when it fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted995 extends Strategy
{ 
  TermReference a_417;
  TermReference b_417;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    IStrategoTerm result = null;
    result = adds$Removal_0_2.instance.invoke(context, term, a_417.value, b_417.value);
    if (result == null)
      return null; 
    return result;
  }
}
