/*
 * Multiplies the input term by the value max$Cache$Size derives from that same input, using the
 * library mul strategy; if either step fails, the strategy fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.mul_0_0;

final class lifted654 extends Strategy
{ 
  public static final lifted654 instance = new lifted654();

  // Multiplies the input by the maximum cache size.
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    // The input is kept because term is overwritten by the size lookup. For an input of 4 and a
    // size of 100, the tuple (4, 100) gives 400.
    IStrategoTerm input = term;

    term = max$Cache$Size_0_0.instance.invoke(context, term);
    if(term != null)
    {
      term = factory.makeTuple(new IStrategoTerm[]{input, term});
      term = mul_0_0.instance.invoke(context, term);
      if(term != null)
      {
        return term;
      }
    }

    return null;
  }
}
