package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Right-hand side of the ProgressIndicatorCounter rule: the stored counter, whatever the term it is
 * applied to.
 */
public class aux_$Progress$Indicator$Counter_0_1 extends Strategy 
{ 
  public static aux_$Progress$Indicator$Counter_0_1 instance = new aux_$Progress$Indicator$Counter_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm counter)
  {
    context.push("aux_ProgressIndicatorCounter_0_1");
    // The input term is discarded unchecked, so this strategy succeeds whatever it is applied to
    // and returns counter as given.
    term = counter;
    context.popOnSuccess();
    return term;
  }
}
