package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.eq_0_0;

/**
 * Succeeds on a pair of paths whose first steps are equal, and returns the pair unchanged. Fails
 * when either path has no first step or the steps differ.
 */
public class eq$First$Step_0_0 extends Strategy 
{ 
  public static eq$First$Step_0_0 instance = new eq$First$Step_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    context.push("eqFirstStep_0_0");
    // The original pair is kept because term is replaced by the pair of first steps; success
    // returns the input, not the result of eq.
    IStrategoTerm input = term;
    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
    {
      // If the first path has no first step, the second path is never examined.
      IStrategoTerm first = get$First$Step_0_0.instance.invoke(context, term.getSubterm(0));
      if(first != null)
      {
        IStrategoTerm second = get$First$Step_0_0.instance.invoke(context, term.getSubterm(1));
        if(second != null)
        {
          term = factory.makeTuple(new IStrategoTerm[]{first, second});
          term = eq_0_0.instance.invoke(context, term);
          if(term != null)
          {
            context.popOnSuccess();
            return input;
          }
        }
      }
    }
    context.popOnFailure();
    return null;
  }
}
