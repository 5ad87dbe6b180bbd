/*
 * Returns the value produced by $Top$Index_0_0. It also adds editor_2.const2 to that value with
 * add_0_0 and records the sum with dr_set_rule_0_3 under rule name editor_2.const173 and key
 * editor_2.constCons29.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.add_0_0;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;

public class get$Index_0_0 extends Strategy 
{
  
  public static get$Index_0_0 instance = new get$Index_0_0();

  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("getIndex_0_0");
    IStrategoTerm topIndex = null;
    IStrategoTerm nextIndex = null;
    IStrategoTerm ruleName = null;
    IStrategoTerm ruleKey = null;
    IStrategoTerm added = null;
    IStrategoTerm addedCopy = null;
    IStrategoTerm ruleTarget = null;
    term = $Top$Index_0_0.instance.invoke(context, term);
    if(term != null) {
      topIndex = term;
      term = termFactory.makeTuple(new IStrategoTerm[]{term, editor_2.const2});
      term = add_0_0.instance.invoke(context, term);
      if(term != null) {
        nextIndex = term;
        added = term;
        ruleName = editor_2.const173;
        addedCopy = added;
        ruleKey = editor_2.constCons29;
        ruleTarget = addedCopy;
        term = termFactory.makeTuple(new IStrategoTerm[]{editor_2.const174, nextIndex});
        // The sum appears twice: as the rule target and inside the tuple with editor_2.const174. A
        // failed rule update fails the strategy.
        term = dr_set_rule_0_3.instance.invoke(context, ruleTarget, ruleName, ruleKey, term);
        if(term != null) {
          // Returning topIndex rather than nextIndex gives the caller the value from before the
          // addition.
          term = topIndex;
          context.popOnSuccess();
          return term;
        }
      }
    }
    context.popOnFailure();
    return null;
  }

  
}
