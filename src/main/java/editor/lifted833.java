/*
 * Converts the current term with value$To$String, passing the term bound in f_333 as its argument,
 * and fails with null when that conversion fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted833 extends Strategy 
{ 
  TermReference f_333;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    IStrategoTerm result = null;
    result = value$To$String_0_1.instance.invoke(context, current, f_333.value);
    if(result == null) return null;
    current = result;
    return current;
  }
}
