package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.dr_lookup_rule_0_2;

/**
 * Applies the ProgressIndicatorCounter rule: whatever the term, it gives the progress counter set
 * by set$Progress$Indicator$Counter, through the rule closure lifted1146. Fails while the rule is
 * not set.
 */
public class $Progress$Indicator$Counter_0_0 extends Strategy 
{ 
  public static $Progress$Indicator$Counter_0_0 instance = new $Progress$Indicator$Counter_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // Pushed first, so both the found exit and the not-found exit pop it once.
    context.push("ProgressIndicatorCounter_0_0");
    // Rules without a key are stored under constCons29, whatever term they are applied to.
    IStrategoTerm ruleKey = editor_2.constCons29;
    // With a fixed key there is at most one stored counter, whatever the input.
    IStrategoTerm value = dr_lookup_rule_0_2.instance.invoke(context, term, editor_2.const185, ruleKey);
    // The stored value is (const186, ...); anything else is no rule of this kind.
    if(value != null && value.getTermType() == IStrategoTerm.TUPLE && value.getSubtermCount() == 2
      && (value.getSubterm(0) == editor_2.const186 || value.getSubterm(0).match(editor_2.const186)))
    {
      // The closure gets the stored counter and rewrites the current term; its result is returned,
      // not the counter.
      lifted1146 rule = new lifted1146();
      rule.counter = new TermReference(value.getSubterm(1));
      term = rule.invoke(context, term);
      // A failing closure fails the rule even when a counter is stored.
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
