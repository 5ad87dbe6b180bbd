package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Right-hand side of the TopIndex rule: the stored index, whatever the term it is applied to.
 */
public class aux_$Top$Index_0_1 extends Strategy 
{ 
  public static aux_$Top$Index_0_1 instance = new aux_$Top$Index_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm index)
  {
    context.push("aux_TopIndex_0_1");
    // Nothing is matched against the input; it is replaced by index, and the call never fails.
    term = index;
    context.popOnSuccess();
    return term;
  }
}
