package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * The Property rule propertyName -> propertyValue applied to the term: propertyValue when the term
 * is propertyName, else failure.
 */
public class aux_$Property_0_2 extends Strategy 
{ 
  public static aux_$Property_0_2 instance = new aux_$Property_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm propertyName,
      IStrategoTerm propertyValue)
  {
    context.push("aux_Property_0_2");
    // The left-hand side must be the term the rule is applied to.
    if(propertyName != null && (term == propertyName || term.match(propertyName)))
    {
      term = propertyValue;
      context.popOnSuccess();
      return term;
    }
    context.popOnFailure();
    return null;
  }
}
