package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.dr_lookup_rule_0_2;

/**
 * Applies the TransformationDetectionWeightBound rule: whatever the term, it gives the weight bound
 * set by set$Weight$Bound, through the rule closure lifted1152. Fails while the rule is not set.
 */
public class $Transformation$Detection$Weight$Bound_0_0 extends Strategy 
{ 
  public static $Transformation$Detection$Weight$Bound_0_0 instance = new $Transformation$Detection$Weight$Bound_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // Pushed first, so both the found exit and the not-found exit pop it once.
    context.push("TransformationDetectionWeightBound_0_0");
    // Rules without a key are stored under constCons29, whatever term they are applied to.
    IStrategoTerm ruleKey = editor_2.constCons29;
    // With a fixed key there is at most one stored bound, whatever the input.
    IStrategoTerm value = dr_lookup_rule_0_2.instance.invoke(context, term, editor_2.const311, ruleKey);
    // The stored value is (const312, ...); anything else is no rule of this kind.
    if(value != null && value.getTermType() == IStrategoTerm.TUPLE && value.getSubtermCount() == 2
      && (value.getSubterm(0) == editor_2.const312 || value.getSubterm(0).match(editor_2.const312)))
    {
      lifted1152 rule = new lifted1152();
      // The closure gets the stored bound and rewrites the current term; its result is returned,
      // not the bound.
      rule.bound = new TermReference(value.getSubterm(1));
      term = rule.invoke(context, term);
      // A failing closure fails the rule even when a bound is stored.
      if(term != null)
      {
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }
}
