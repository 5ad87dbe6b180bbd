/*
 * Desugars a term with a top-down pass of lifted714 and then a bottom-up pass of lifted716, then
 * checks the result with all$Glob$Trans$Desugared_0_0. The term that check returns is discarded,
 * and the desugared term is returned either way.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.bottomup_1_0;
import org.strategoxt.stratego_lib.err_0_1;
import org.strategoxt.stratego_lib.topdown_1_0;

public class desugar$Mmt_0_0 extends Strategy
{ 
  public static desugar$Mmt_0_0 instance = new desugar$Mmt_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("desugarMmt_0_0");
    IStrategoTerm current = null;
    IStrategoTerm desugared = null;
    term = topdown_1_0.instance.invoke(context, term, lifted714.instance);
    if (term != null)
    {
      term = bottomup_1_0.instance.invoke(context, term, lifted716.instance);
      if (term != null)
      {
        desugared = term;
        current = term;
        term = all$Glob$Trans$Desugared_0_0.instance.invoke(context, term);
        if (term != null)
        {
          term = desugared;
          context.popOnSuccess();
          return term;
        }
        // If the check fails, err_0_1 reports editor_2.const117 on the desugared term; only a
        // failure of err_0_1 or of a traversal makes the strategy fail.
        term = current;
        current = term;
        term = err_0_1.instance.invoke(context, current, editor_2.const117);
        if (term != null)
        {
          term = desugared;
          context.popOnSuccess();
          return term;
        }
      }
    }
    context.popOnFailure();
    return null;
  }
}
