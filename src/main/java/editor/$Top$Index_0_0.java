package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.dr_lookup_rule_0_2;

/**
 * Applies the TopIndex rule: whatever the term, it gives the current top index (set by reset$Index
 * and get$Index), through the rule closure lifted1145. Fails while the rule is not set.
 */
public class $Top$Index_0_0 extends Strategy 
{ 
  public static $Top$Index_0_0 instance = new $Top$Index_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // Pushed first, so both the found exit and the not-found exit pop it once.
    context.push("TopIndex_0_0");
    // Rules without a key are stored under constCons29, whatever term they are applied to.
    IStrategoTerm ruleKey = editor_2.constCons29;
    // With a fixed key there is at most one stored index, whatever the input.
    IStrategoTerm value = dr_lookup_rule_0_2.instance.invoke(context, term, editor_2.const173, ruleKey);
    // The stored value is (const174, ...); anything else is no rule of this kind.
    if(value != null && value.getTermType() == IStrategoTerm.TUPLE && value.getSubtermCount() == 2
      && (value.getSubterm(0) == editor_2.const174 || value.getSubterm(0).match(editor_2.const174)))
    {
      lifted1145 rule = new lifted1145();
      // The closure gets the stored index and rewrites the current term; its result is returned,
      // not the index.
      rule.index = new TermReference(value.getSubterm(1));
      term = rule.invoke(context, term);
      // A failing closure fails the rule even when an index is stored.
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
