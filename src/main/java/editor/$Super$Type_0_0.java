package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.dr_lookup_rule_0_2;

/**
 * Applies the SuperType rule: a type (table) name gives the name of its super type, as
 * fill$Type$Super$Map recorded it, through the rule closure lifted1144. Fails for a type without
 * one.
 */
public class $Super$Type_0_0 extends Strategy 
{ 
  public static $Super$Type_0_0 instance = new $Super$Type_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // Pushed first, so both the found exit and the not-found exit pop it once.
    context.push("SuperType_0_0");
    // The rule is keyed by the type name itself.
    IStrategoTerm ruleKey = term;
    IStrategoTerm value = dr_lookup_rule_0_2.instance.invoke(context, term, editor_2.const107, ruleKey);
    // The stored value is (const108, ...); anything else is no rule of this kind.
    if(value != null && value.getTermType() == IStrategoTerm.TUPLE && value.getSubtermCount() == 2
      && (value.getSubterm(0) == editor_2.const108 || value.getSubterm(0).match(editor_2.const108)))
    {
      lifted1144 rule = new lifted1144();
      // The closure gets the type name as well as the stored super type name.
      rule.leftRef = new TermReference(term);
      rule.rightRef = new TermReference(value.getSubterm(1));
      // A failing closure fails the rule even when a super type is stored.
      term = rule.invoke(context, term);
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
