package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.geq_0_0;

/**
 * Check that the weight of a transformation (or of a list of them) is at least the bound, and
 * returns the input unchanged. Weights multiply and lie between 0 and const314, so a higher weight
 * is a simpler transformation and the bound is the least weight a derivation may still reach.
 */
public class bound$On$Weight_0_1 extends Strategy 
{ 
  public static bound$On$Weight_0_1 instance = new bound$On$Weight_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm bound)
  {
    ITermFactory factory = context.getFactory();
    context.push("boundOnWeight_0_1");
    // The input is kept here because term is overwritten, first by the weight and then by the
    // result of geq.
    IStrategoTerm input = term;
    term = weight_0_0.instance.invoke(context, term);
    if(term != null)
    {
      // geq takes (weight, bound) in that order and fails when the weight is below the bound.
      term = factory.makeTuple(new IStrategoTerm[]{term, bound});
      term = geq_0_0.instance.invoke(context, term);
      if(term != null)
      {
        context.popOnSuccess();
        // The caller gets back the original term, not the weight. Example: weight 0.4 with bound
        // 0.5 fails; weight 0.6 passes.
        return input;
      }
    }
    context.popOnFailure();
    return null;
  }
}
