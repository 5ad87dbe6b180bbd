/*
 * Applies removes$Addition_0_2 to the current term, passing the terms held in h_417 and i_417, and
 * returns its result, or null when that rule fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted993 extends Strategy
{ 
  TermReference h_417;
  TermReference i_417;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    IStrategoTerm result = null;
    result = removes$Addition_0_2.instance.invoke(context, term, h_417.value, i_417.value);
    if (result == null)
      return null; 
    return result;
  }
}
