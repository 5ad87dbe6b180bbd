/*
 * Collects, through collect_all_1_0, every subterm of the input on which lifted1071 succeeds,
 * evaluating r_446's term against each subterm.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.collect_all_1_0;

final class lifted1070 extends Strategy
{ 
  TermReference r_446;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm original)
  {
    lifted1071 sdef = new lifted1071();
    // The reference object itself is shared, not its value, so lifted1071 reads whatever r_446
    // holds when each subterm is visited.
    sdef.r_446 = r_446;
    IStrategoTerm term = collect_all_1_0.instance.invoke(context, original, sdef);
	// A null from collect_all_1_0 is passed on as failure.
	if (term == null) return null;
    return term;
  }
}
