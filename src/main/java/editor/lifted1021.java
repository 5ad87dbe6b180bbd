package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.exit_0_0;
import org.strategoxt.stratego_lib.log_0_3;

// Failure report of on$Single$Object_1_0: logs const324 with the failed term in m_434 at critical
// level, then exits.
final class lifted1021 extends Strategy 
{ 
  TermReference m_434;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // The current term is the list of frame names that report_failure passes in.
    term = log_0_3.instance.invoke(context, term, editor_2.constCritical0, editor_2.const324, m_434.value);
    // A failed log skips exit, and this strategy fails instead.
    if(term == null) return null;
    term = exit_0_0.instance.invoke(context, term);
    if(term == null) return null;
    return term;
  }
}
