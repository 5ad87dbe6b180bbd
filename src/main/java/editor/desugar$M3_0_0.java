/*
 * Desugars a term in eight fixed passes, each a full top-down traversal with one of lifted691 to
 * lifted705, and each pass works on the output of the one before. topdown fails when its rule
 * fails at any node it visits, so each rule must succeed on every subterm it reaches. The strategy
 * fails as soon as any pass fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.topdown_1_0;

public class desugar$M3_0_0 extends Strategy
{ 
  public static desugar$M3_0_0 instance = new desugar$M3_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("desugarM3_0_0");
    // Order matters: each later pass sees the terms already rewritten by the earlier passes.
    term = topdown_1_0.instance.invoke(context, term, lifted691.instance);
    if (term != null)
    {
      term = topdown_1_0.instance.invoke(context, term, lifted693.instance);
      if (term != null)
      {
        term = topdown_1_0.instance.invoke(context, term, lifted695.instance);
        if (term != null)
        {
          term = topdown_1_0.instance.invoke(context, term, lifted697.instance);
          if (term != null)
          {
            term = topdown_1_0.instance.invoke(context, term, lifted699.instance);
            if (term != null)
            {
              term = topdown_1_0.instance.invoke(context, term, lifted701.instance);
              if (term != null)
              {
                term = topdown_1_0.instance.invoke(context, term, lifted703.instance);
                if (term != null)
                {
                  term = topdown_1_0.instance.invoke(context, term, lifted705.instance);
                  if (term != null)
                  {
                    context.popOnSuccess();
                    return term;
                  }
                }
              }
            }
          }
        }
      }
    }
    context.popOnFailure();
    return null;
  }
}
