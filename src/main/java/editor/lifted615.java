package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Type strategy for on$Type_1_2: drops every attribute named j_551 from one object.
 */
final class lifted615 extends Strategy 
{ 
  TermReference j_551;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // If the name is unbound, this object fails, and with it the pass that applies this strategy.
    if(j_551.value == null)
    {
      return null;
    }
    term = remove$Att_0_1.instance.invoke(context, term, j_551.value);
    if(term == null)
    {
      return null;
    }
    return term;
  }
}
