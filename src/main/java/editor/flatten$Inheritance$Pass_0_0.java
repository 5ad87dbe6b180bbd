/*
 * Applies $M$M_1_0 to the input term with a lifted835 step whose x_335 field refers to that same
 * input, so the step carries the term the pass began with; failure of $M$M_1_0 fails the pass.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

public class flatten$Inheritance$Pass_0_0 extends Strategy 
{ 
  public static flatten$Inheritance$Pass_0_0 instance = new flatten$Inheritance$Pass_0_0();

  @Override 
  public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  {
    context.push("flattenInheritancePass_0_0");
    // A fresh reference is empty, so the input term is bound to it here.
    TermReference original = new TermReference();
    if(original.value == null)
      original.value = term;
    else if(original.value != term && !original.value.match(term))
      { context.popOnFailure(); return null; }
    lifted835 flattenStep = new lifted835();
    flattenStep.x_335 = original;
    term = $M$M_1_0.instance.invoke(context, term, flattenStep);
    if(term == null) { context.popOnFailure(); return null; }
    context.popOnSuccess();
    return term;
  }
}
