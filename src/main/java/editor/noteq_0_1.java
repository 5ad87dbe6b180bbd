/*
 * Implements inequality on terms by tupling the input with other and calling eq_0_0, succeeding
 * with the unchanged input only when eq_0_0 fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.eq_0_0;

public class noteq_0_1 extends Strategy 
{ 

  public static noteq_0_1 instance = new noteq_0_1(); 

  // Succeeds with the input term only if it differs from the given one
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm other)
  { 
    ITermFactory factory = context.getFactory();
 
    context.push("noteq_0_1");

    IStrategoTerm input = term;
    IStrategoTerm saved = null;

    saved = term;
    IStrategoTerm beforeCompare = term;
    // For input "a" and other "b", eq_0_0 fails on ("a", "b"), so the input "a" is returned.
    term = factory.makeTuple(new IStrategoTerm[]{term, other});
    term = eq_0_0.instance.invoke(context, term);
    if (term == null)
    {
      term = beforeCompare;
      term = saved;
    }
    else
    {
      // When the terms are equal, the comparison is repeated from the input. It succeeds again, so
      // the strategy fails, as ("a", "a") shows.
      term = input;
      IStrategoTerm secondSaved = null;
      secondSaved = term;
      IStrategoTerm beforeSecondCompare = term;
      term = factory.makeTuple(new IStrategoTerm[]{term, other});
      term = eq_0_0.instance.invoke(context, term);
      if (term != null)
      {
        context.popOnFailure();
        return null;
      }
      term = beforeSecondCompare;
      term = secondSaved;
    }

    context.popOnSuccess();
    return term;
  } 

}
