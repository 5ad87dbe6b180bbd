/*
 * Runs at$Locator_1_1 on the term, passing locator and a lifted1001 strategy whose value field
 * holds the replacement, and returns that call's result, or null when it fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

public class substitute$At$Locator_0_2 extends Strategy 
{ 
  public static substitute$At$Locator_0_2 instance = new substitute$At$Locator_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm locator, IStrategoTerm refReplacement)
  {
    // The replacement is wrapped in a TermReference before it is stored in the value field of the
    // lifted strategy.
    TermReference replacement = new TermReference(refReplacement);

    context.push("substituteAtLocator_0_2");
    lifted1001 substitution;
    substitution = new lifted1001();
    substitution.value = replacement;
    term = at$Locator_1_1.instance.invoke(context, term, substitution, locator);
    if(term == null)
    {
    context.popOnFailure();
    return null;
    }
    
    
    context.popOnSuccess();
    return term;
    }

}
