package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Normalizes a path expression: bottom-up (h_790), every abbreviated form is expanded by i_790 into
 * the FwdStep, AbsPath and Step forms that eval_0_1 reads.
 */
public class a_normalize_0_0 extends Strategy
{ 
  public static a_normalize_0_0 instance = new a_normalize_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("a_normalize_0_0");
    // h_790 runs the traversal with i_790 as its rewrite; if it fails, this strategy fails too and
    // pops its frame as a failure.
    term = h_790.instance.invoke(context, term, i_790.instance);
    if (term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
