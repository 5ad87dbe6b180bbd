package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Right-hand side of the Property rule for a key already matched: the stored property value.
 */
public class aux_$Property_0_1 extends Strategy 
{ 
  public static aux_$Property_0_1 instance = new aux_$Property_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm property)
  {
    context.push("aux_Property_0_1");
    // The input term is dropped without any check; this strategy never fails.
    term = property;
    context.popOnSuccess();
    return term;
  }
}
