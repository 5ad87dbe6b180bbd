package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.dr_lookup_rule_0_2;

/**
 * Applies the TempFilePool rule: the pool of temporary files free for reuse, as
 * get$Temp$File$Using$Pool last stored it, through the rule closure lifted1148. Fails while no
 * pool has been stored.
 */
public class get$Temp$File$Pool_0_0 extends Strategy 
{ 
  public static get$Temp$File$Pool_0_0 instance = new get$Temp$File$Pool_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("getTempFilePool_0_0");
    // The rule has no key: it is stored under constCons29, whatever term it is applied to.
    IStrategoTerm value = dr_lookup_rule_0_2.instance.invoke(context, term, editor_2.const190, editor_2.constCons29);
    // The stored value is (const191, pool); anything else is no rule of this kind.
    if(value != null && value.getTermType() == IStrategoTerm.TUPLE && value.getSubtermCount() == 2
        && value.getSubterm(0).match(editor_2.const191))
    {
      // A fresh closure on each call, so the pool is bound for this lookup only and never shared
      // between calls.
      lifted1148 rule = new lifted1148();
      rule.pool = new TermReference(value.getSubterm(1));
      // The closure runs on the current term, not on the stored pool; the pool reaches it only
      // through the reference.
      term = rule.invoke(context, term);
      // A stored pool on which the rule fails still makes the whole lookup fail.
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
