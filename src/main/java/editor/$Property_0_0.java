package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.dr_lookup_rule_0_2;

/**
 * Applies the Property rule: a property key gives the value recorded for it (a settings line
 * key=value, or the name of the settings file read), through the rule closure lifted1150. Fails
 * when the key has no value.
 */
public class $Property_0_0 extends Strategy 
{ 
  public static $Property_0_0 instance = new $Property_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // Pushed first, so both the found exit and the not-found exit pop it once.
    context.push("Property_0_0");
    // The rule is keyed by the term itself.
    IStrategoTerm ruleKey = term;
    // The whole term, annotations included, is passed as the key.
    IStrategoTerm value = dr_lookup_rule_0_2.instance.invoke(context, term, editor_2.const194, ruleKey);
    // The stored value is (const195, ...); anything else is no rule of this kind.
    if(value != null && value.getTermType() == IStrategoTerm.TUPLE && value.getSubtermCount() == 2
      && (value.getSubterm(0) == editor_2.const195 || value.getSubterm(0).match(editor_2.const195)))
    {
      // The closure gets the stored value and rewrites the current term; its result is returned.
      lifted1150 rule = new lifted1150();
      rule.property = new TermReference(value.getSubterm(1));
      term = rule.invoke(context, term);
      // A failing closure fails the rule even when the key has a stored value.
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
