package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.dr_lookup_rule_0_2;

/**
 * The pool of temporary files free for reuse: the list that get$Temp$File$Using$Pool last stored
 * in the TempFilePool rule, as (const191, pool) under the key-less key constCons29. Fails while no
 * pool has been stored.
 */
public class get$Temp$File$Pool_0_0 extends Strategy 
{ 
  public static get$Temp$File$Pool_0_0 instance = new get$Temp$File$Pool_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("getTempFilePool_0_0");
    term = dr_lookup_rule_0_2.instance.invoke(context, term, editor_2.const190, editor_2.constCons29);
    if(term != null && term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2
        && term.getSubterm(0).match(editor_2.const191))
    {
      term = term.getSubterm(1);
      context.popOnSuccess();
      return term;
    }
    context.popOnFailure();
    return null;
  }
}
