/*
 * Returns the weight bound that $Transformation$Detection$Weight$Bound_0_0 computes for the input,
 * or const313 when that strategy fails. It therefore never fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class get$Weight$Bound_0_0 extends Strategy 
{

  public static get$Weight$Bound_0_0 instance = new get$Weight$Bound_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm s)
  {
    context.push("getWeightBound_0_0");
    s=(IStrategoTerm)$Transformation$Detection$Weight$Bound_0_0.instance.invoke(context, s);
    if (s == null)
      s=editor_2.const313;
    context.popOnSuccess();
    return s;
  }
}
