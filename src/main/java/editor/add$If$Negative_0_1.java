/*
 * Conditionally shifts the current term by an offset, using lt_0_0 and add_0_0 on pairs, with
 * editor_2.const112 as the bound for the decision.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.add_0_0;
import org.strategoxt.stratego_lib.lt_0_0;

public class add$If$Negative_0_1 extends Strategy 
{ 
  public static add$If$Negative_0_1 instance = new add$If$Negative_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm offset) 
  {
    final ITermFactory termFactory = context.getFactory();
    context.push("addIfNegative_0_1");
    final IStrategoTerm value = term;
    // values below editor_2.const112 get the offset added, others stay as they are
    term = termFactory.makeTuple(new IStrategoTerm[]{value, editor_2.const112});
    // A failed comparison makes the input itself the result.
    term = lt_0_0.instance.invoke(context, term);
    if(term == null)
    {
      term = value;
    }
    else
    {
      // The pair is (offset, value); for example, value 3 and offset 10, with 3 below the bound,
      // give 13.
      term = termFactory.makeTuple(new IStrategoTerm[]{offset, value});
      term = add_0_0.instance.invoke(context, term);
      if(term == null)
      {
        // If the addition fails, the comparison and addition run once more on the same value, and
        // a second failed addition fails the strategy.
        term = termFactory.makeTuple(new IStrategoTerm[]{value, editor_2.const112});
        term = lt_0_0.instance.invoke(context, term);
        if(term == null)
        {
          term = value;
        }
        else
        {
          term = termFactory.makeTuple(new IStrategoTerm[]{offset, value});
          term = add_0_0.instance.invoke(context, term);
          if(term == null)
          {
            context.popOnFailure();
            return null;
          }
        }
      }
    }
    context.popOnSuccess();
    return term;
  } 
}
