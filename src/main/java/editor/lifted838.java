/*
 * Applies flatten$Subtype with the term bound in x_335 to a single list element; its failure is
 * absorbed by the try in lifted837.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted838 extends Strategy 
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
