/*
 * Runs the caller's strategy inside a dynamic-rule scope: dr_scope_1_1 scopes the rule names in
 * editor_2.const329 around lifted1022. lifted1022 receives the strategy, the value reference and a
 * new, empty conveyed reference to share. Rules of those names defined inside the scope are undone
 * when it exits, and a failed scoped call fails this strategy.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.dr_scope_1_1;

public class non$R$Conveyor_1_1 extends Strategy 
{ 

  public static non$R$Conveyor_1_1 instance = new non$R$Conveyor_1_1(); 

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy strategy, IStrategoTerm ref_value)
  { 
    TermReference value = new TermReference(ref_value);
    context.push("nonRConveyor_1_1");

    TermReference conveyed = new TermReference();

    IStrategoTerm ruleNames = null;

    IStrategoTerm input = null;

    input = term;
    ruleNames = editor_2.const329;
    term = input;
    lifted1022 scoped = new lifted1022();
    scoped.b_436 = strategy;
    scoped.u_435 = value;
    scoped.v_435 = conveyed;
    term = dr_scope_1_1.instance.invoke(context, term, scoped, ruleNames);
    if (term == null)
    {
      context.popOnFailure();
      return null;
    }

    context.popOnSuccess();
    return term;
  } 

}
