package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Type strategy for on$Type_1_2: renames the attribute f_551 of one object to g_551.
 */
final class lifted613 extends Strategy 
{ 
  TermReference f_551;
  TermReference g_551;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // If either name is unbound, this object fails, and with it the pass that applies this
    // strategy.
    if(f_551.value == null || g_551.value == null)
    {
      return null;
    }
    // The old attribute name comes first and the new name second.
    term = rename$Att_0_2.instance.invoke(context, term, f_551.value, g_551.value);
    if(term == null)
    {
      return null;
    }
    return term;
  }
}
