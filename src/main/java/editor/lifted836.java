/*
 * Applies flatten$Subtype to the current term with the value bound in x_335; getfirst uses it as
 * the per-element test, and it fails with null when flattening fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted836 extends Strategy 
{ 
  TermReference x_335;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    IStrategoTerm result = null;
    result = flatten$Subtype_0_1.instance.invoke(context, current, x_335.value);
    if(result == null) return null;
    current = result;
    return current;
  }
}
