package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * The SuperType rule type -> super applied to the term: the super type when the term is that type,
 * else failure.
 */
public class aux_$Super$Type_0_2 extends Strategy 
{ 
  public static aux_$Super$Type_0_2 instance = new aux_$Super$Type_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm type,
      IStrategoTerm superType)
  {
    context.push("aux_SuperType_0_2");
    // The left-hand side must be the term the rule is applied to.
    if(type != null && (term == type || term.match(type)))
    {
      term = superType;
      context.popOnSuccess();
      return term;
    }
    context.popOnFailure();
    return null;
  }
}
