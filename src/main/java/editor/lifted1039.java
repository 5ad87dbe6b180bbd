package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Collector of lifted1038: the node test in m_452 evaluated on one subterm; the subterm comes back
 * when the test holds.
 */
final class lifted1039 extends Strategy
{ 
  TermReference m_452;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm saved)
  {
    IStrategoTerm term = saved;
    // The current term is the node that m_452's expression is evaluated against; an unset m_452
    // fails.
    if (m_452.value != null)
    {
      // eval_0_1's result, not the subterm itself, is what the collector contributes.
      IStrategoTerm r = eval_0_1.instance.invoke(context, m_452.value, term);
      if (r != null) return r;
    }
    return null;
  }
}
