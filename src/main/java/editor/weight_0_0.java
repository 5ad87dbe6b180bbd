/*
 * Takes the weight stored in the term's annotation if there is one, otherwise computes it, and
 * fails only when both ways fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class weight_0_0 extends Strategy 
{ 

  public static weight_0_0 instance = new weight_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("weight_0_0");
    // A failed lookup leaves term null, and compute$Weight needs the original term.
    IStrategoTerm tmp_1_0 = term;
    term = get$Weight$From$Anno_0_0.instance.invoke(context, term);
    if(term != null)
    {
      context.popOnSuccess();
      return term;
    }
    else
      term = tmp_1_0;
    term = compute$Weight_0_0.instance.invoke(context, term);
    if(term != null)
    {
      context.popOnSuccess();
      return term;
    }
    else
      context.popOnFailure();
    return null;
  }
}
