package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.exit_0_0;
import org.strategoxt.stratego_lib.log_0_3;

// Failure report of rename$Single$Object_0_2: logs const323 with the failed term in b_434 at
// critical level, then exits.
final class lifted1020 extends Strategy 
{ 
  TermReference b_434;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // The current term is the list of frame names that report_failure passes in.
    term = log_0_3.instance.invoke(context, term, editor_2.constCritical0, editor_2.const323, b_434.value);
    // A failed log skips exit, and this strategy fails instead.
    if(term == null) return null;
    term = exit_0_0.instance.invoke(context, term);
    if(term == null) return null;
    return term;
  }
}
