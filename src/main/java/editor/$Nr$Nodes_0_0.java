package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.dr_lookup_rule_0_2;

/**
 * Applies the NrNodes rule: whatever the term, it gives the node count derive$Transformation stored
 * for the new model. Fails while the rule is not set.
 */
public class $Nr$Nodes_0_0 extends Strategy 
{ 
  public static $Nr$Nodes_0_0 instance = new $Nr$Nodes_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // Pushed first, so both the found exit and the not-found exit pop it once.
    context.push("NrNodes_0_0");
    // Rules without a key are stored under constCons29, whatever term they are applied to.
    IStrategoTerm ruleKey = editor_2.constCons29;
    // With a fixed key there is at most one stored count, whatever the input.
    IStrategoTerm value = dr_lookup_rule_0_2.instance.invoke(context, term, editor_2.const339, ruleKey);
    // The stored value is (const340, ...); anything else is no rule of this kind.
    if(value != null && value.getTermType() == IStrategoTerm.TUPLE && value.getSubtermCount() == 2
      && (value.getSubterm(0) == editor_2.const340 || value.getSubterm(0).match(editor_2.const340)))
    {
      // The stored count is returned as it is, with no closure applied.
      term = value.getSubterm(1);
      context.popOnSuccess();
      return term;
    }
    context.popOnFailure();
    return null;
  }
}
