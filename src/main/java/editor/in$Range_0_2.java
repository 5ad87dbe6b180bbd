/*
 * Succeeds and returns the term unchanged when geq holds for (term, low) and leq holds for (term,
 * high), so both bounds are inclusive; otherwise it fails with null. For example, term 5 with low
 * 1 and high 5 passes both checks.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.geq_0_0;
import org.strategoxt.stratego_lib.leq_0_0;

public class in$Range_0_2 extends Strategy   
{ 
  public static in$Range_0_2 instance = new in$Range_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm low, IStrategoTerm high)
  { 
    ITermFactory factory = context.getFactory();
    
    context.push("inRange_0_2");
    
    IStrategoTerm original = term;
    
    term = factory.makeTuple(new IStrategoTerm[]{original, low});
    term = geq_0_0.instance.invoke(context, term);
    if(term != null)
    {
      term = factory.makeTuple(new IStrategoTerm[]{original, high});
      term = leq_0_0.instance.invoke(context, term);
      if(term != null)
      {
        term = original;
        context.popOnSuccess();
        return term;
      }
    }
    
    // When the first check fails, both comparisons are rebuilt and re-run on the same inputs, and
    // a failure there fails the strategy; for example, term 7 with high 5 fails leq both times.
    term = factory.makeTuple(new IStrategoTerm[]{original, low});
    term = geq_0_0.instance.invoke(context, term);
    if(term == null){
      context.popOnFailure();
      return null;
    }   
    term = factory.makeTuple(new IStrategoTerm[]{original, high});
    term = leq_0_0.instance.invoke(context, term);
    if(term == null){
      context.popOnFailure();
      return null;
    }
    term = original;
    context.popOnSuccess();
    return term;
  }

}
