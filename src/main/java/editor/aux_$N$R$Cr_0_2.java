package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * The NRCr rule left -> right applied to the term: right when the term is left, else failure.
 */
public class aux_$N$R$Cr_0_2 extends Strategy 
{ 
  public static aux_$N$R$Cr_0_2 instance = new aux_$N$R$Cr_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm left,
      IStrategoTerm right)
  {
    context.push("aux_NRCr_0_2");
    // The left-hand side must be the term the rule is applied to.
    if(left != null && (term == left || term.match(left)))
    {
      term = right;
      context.popOnSuccess();
      return term;
    }
    context.popOnFailure();
    return null;
  }
}
