package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Rewrites the detection form Removal(x), which carries the removed node for weighting, to the
 * Removal() that transform_0_2 applies. Any other term fails.
 */
public class detection$Removal$To$Regular$Removal_0_0 extends Strategy 
{ 
  public static detection$Removal$To$Regular$Removal_0_0 instance = new detection$Removal$To$Regular$Removal_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // Success returns before any push and so needs no pop. Every success yields the one
    // constRemoval0, dropping the input's argument and annotations.
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consRemoval_1 == ((IStrategoAppl)term).getConstructor())
    {
      term = editor_2.constRemoval0;
      return term;
    }
    // The push is only there so that popOnFailure has a frame to pop.
    context.push("detectionRemovalToRegularRemoval_0_0");
    context.popOnFailure();
    return null;
  }
}
