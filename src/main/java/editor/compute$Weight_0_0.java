/*
 * Computes a weight for the input term with custom$Weight_0_0 and falls back to default$Weight_0_0
 * on the original input. The strategy fails only when both return null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class compute$Weight_0_0 extends Strategy
{ 
  public static compute$Weight_0_0 instance = new compute$Weight_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("computeWeight_0_0");
    IStrategoTerm original = term;

    term = custom$Weight_0_0.instance.invoke(context, term);
    if(term == null)
    {
      // The fallback receives the unchanged input, because term now holds the null from the first
      // call.
      term = default$Weight_0_0.instance.invoke(context, original);
      if(term == null)
      {
        context.popOnFailure();
        return null;
      }
    }

    context.popOnSuccess();
    return term;
  }
}
