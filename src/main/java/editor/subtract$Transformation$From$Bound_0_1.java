/*
 * Computes bound divided by the weight_0_0 of the input term, by passing the pair (bound, weight)
 * to the Stratego library's divr. If weight_0_0 or divr fails on the first try, the same steps
 * rerun from the saved input, and a second failure returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.divr_0_0;

public class subtract$Transformation$From$Bound_0_1 extends Strategy 
{ 
  public static subtract$Transformation$From$Bound_0_1 instance = new subtract$Transformation$From$Bound_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm bound)
  {
    final ITermFactory termFactory = context.getFactory();

    context.push("subtractTransformationFromBound_0_1");
    IStrategoTerm input = term;
    term = weight_0_0.instance.invoke(context, term);
    if(term != null)
    {
    // For example, a bound of 10.0 and a weight of 4.0 build (10.0, 4.0), which divr turns into
    // 2.5.
    term = 
    termFactory.makeTuple(new IStrategoTerm[]{
      bound
    , 
      term
    });
    term = divr_0_0.instance.invoke(context, term);
    if(term != null)
    {
    context.popOnSuccess();
    return term;
    }
    }
    term = input;
    term = weight_0_0.instance.invoke(context, term);
    if(term == null)
    {
    context.popOnFailure();
    return null;
    }
    term = 
    termFactory.makeTuple(new IStrategoTerm[]{
      bound
    , 
      term
    });
    term = divr_0_0.instance.invoke(context, term);
    if(term == null)
    {
    context.popOnFailure();
    return null;
    }
    
    
    context.popOnSuccess();
    return term;
    }

}
