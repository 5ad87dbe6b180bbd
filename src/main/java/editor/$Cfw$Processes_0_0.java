package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.dr_lookup_rule_0_2;

/**
 * Applies the CfwProcesses rule: whatever the term, it gives the list of processes forked by
 * conditional$Fork$And$Wait and not waited for yet. Fails while the rule is not set.
 */
public class $Cfw$Processes_0_0 extends Strategy 
{ 
  public static $Cfw$Processes_0_0 instance = new $Cfw$Processes_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // Pushed first, so both the found exit and the not-found exit pop it once.
    context.push("CfwProcesses_0_0");
    // Rules without a key are stored under constCons29, whatever term they are applied to.
    IStrategoTerm ruleKey = editor_2.constCons29;
    // With a fixed key there is at most one stored value, whatever the input.
    IStrategoTerm value = dr_lookup_rule_0_2.instance.invoke(context, term, editor_2.const331, ruleKey);
    // The stored value is (const332, ...); anything else is no rule of this kind.
    if(value != null && value.getTermType() == IStrategoTerm.TUPLE && value.getSubtermCount() == 2
      && (value.getSubterm(0) == editor_2.const332 || value.getSubterm(0).match(editor_2.const332)))
    {
      // The stored list is returned as it is, with no closure applied, unlike most rules here.
      term = value.getSubterm(1);
      context.popOnSuccess();
      return term;
    }
    context.popOnFailure();
    return null;
  }
}
