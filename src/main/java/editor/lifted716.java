package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.try_1_0;

/**
 * Bottom-up pass of desugar$Mmt_0_0: expands a Globalization where desugar_globalization_0_0
 * applies. Children come first, so a Globalization nested in another is expanded before the outer
 * one prefixes its path; try leaves any other term unchanged, so this never fails.
 */
final class lifted716 extends Strategy 
{ 
  public static final lifted716 instance = new lifted716();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // Where desugar_globalization_0_0 fails, try returns the input, so this null check never
    // fires.
    term = try_1_0.instance.invoke(context, term, desugar_globalization_0_0.instance);
    if(term == null)
      return null;
    return term;
  }
}
