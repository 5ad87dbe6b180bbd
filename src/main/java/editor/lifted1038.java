package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.collect_all_1_0;

/**
 * Descendant axis of eval_0_1, on one element of the node: every subterm of the element, the
 * element included, that passes the node test in m_452.
 */
final class lifted1038 extends Strategy
{ 
  TermReference m_452;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm original)
  {
    // The collector shares m_452, so it reads the bound test.
    lifted1039 collector = new lifted1039();
    collector.m_452 = m_452;
    // The result is the list collect_all builds from the collector's successes; an element where
    // no subterm passes gives an empty list.
    IStrategoTerm term = collect_all_1_0.instance.invoke(context, original, collector);
    if (term == null) return null;
    return term;
  }
}
