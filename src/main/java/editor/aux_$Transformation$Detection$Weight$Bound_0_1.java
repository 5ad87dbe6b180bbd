package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Right-hand side of the TransformationDetectionWeightBound rule: the stored bound, whatever the
 * term it is applied to.
 */
public class aux_$Transformation$Detection$Weight$Bound_0_1 extends Strategy 
{ 
  public static aux_$Transformation$Detection$Weight$Bound_0_1 instance = new aux_$Transformation$Detection$Weight$Bound_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm bound)
  {
    context.push("aux_TransformationDetectionWeightBound_0_1");
    // The term it is applied to is replaced unchecked; this always succeeds and returns bound as
    // given.
    term = bound;
    context.popOnSuccess();
    return term;
  }
}
