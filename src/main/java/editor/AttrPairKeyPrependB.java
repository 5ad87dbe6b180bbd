/*
 * Prepends the list bound in key to the current list term by pairing the two in a tuple for conc.
 * For example, key [a] and term [b, c] give [a, b, c].
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.conc_0_0;

final class AttrPairKeyPrependB extends Strategy 
{ 
  TermReference key;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    final ITermFactory factory = context.getFactory();
    IStrategoTerm tmp_1_0 = null;
    tmp_1_0 = term;
    IStrategoTerm tmp_1_1 = null;
    tmp_1_1 = term;
    term = tmp_1_0;
    // A null value means key is unbound, so the strategy fails by returning null. A failing conc
    // makes it fail too.
    if (key.value != null)
    {
      term = factory.makeTuple(key.value,tmp_1_1);
      final conc_0_0 s_conc_9_0_a = conc_0_0.instance;
      term = s_conc_9_0_a.invoke(context, term);
      if (term == null) return null;
    }
    else
    {
      return null;
    }
    return term;
  }
}
