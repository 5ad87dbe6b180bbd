package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Accepts the Removal in the tail that undoes the head Addition (path v_417, payload
 * w_417).
 */
final class lifted989 extends Strategy
{ 
  TermReference v_417;
  TermReference w_417;
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    IStrategoTerm result = null;
    // When the rule applies, its result comes back in place of the input element. When it fails,
    // that failure is passed on as null.
    result = removes$Addition_0_2.instance.invoke(context, term, v_417.value, w_417.value);
    if (result == null)
      return null; 
    return result;
  }
}
