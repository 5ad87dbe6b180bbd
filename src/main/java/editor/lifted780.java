/*
 * Calls complete$Object$Cardinality_0_1 on the input with cardinality's value, read at call time,
 * and returns its result unchanged or fails when it fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted780 extends Strategy 
{ 
  TermReference cardinality;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    term = complete$Object$Cardinality_0_1.instance.invoke(context, term, cardinality.value);
    if(term == null)
    {
      return null;
    }
    return term;
  }
}
