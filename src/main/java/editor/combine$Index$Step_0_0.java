package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Merges the last two index steps of a path into one where combine$Index$Step$F_0_0 applies, so
 * Step(AbbrIndexStep(i), AbbrIndexStep(1)) at the end becomes AbbrIndexStep(i + 1). A path whose
 * last step is the first index into a list comes back unchanged; this never fails.
 */
public class combine$Index$Step_0_0 extends Strategy 
{ 
  public static combine$Index$Step_0_0 instance = new combine$Index$Step_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("combineIndexStep_0_0");
    IStrategoTerm input = term;
    // A failure of combine$Index$Step$F_0_0 means no merge applies. It becomes the unchanged
    // input, so this can be applied to any path.
    term = combine$Index$Step$F_0_0.instance.invoke(context, term);
    if(term == null)
      term = input;
    context.popOnSuccess();
    return term;
  }
}
