/*
 * Appends tail at the end of a chain of Step and AbbrStep terms by trying merge$Step_0_1, then
 * merge$Abbr$Step_0_1, then merge$Any_0_1, each on the original term. The two step cases recurse
 * back here, so the walk ends where merge$Any_0_1 wraps the last term that is not a step.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class merge_0_1 extends Strategy 
{ 

  public static merge_0_1 instance = new merge_0_1(); 

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm tail)
  { 
    context.push("merge_0_1");

    IStrategoTerm input = term;
    term = merge$Step_0_1.instance.invoke(context, term, tail);
    if (term == null)
    {
      term = input;
      IStrategoTerm beforeAbbrStep = term;
      term = merge$Abbr$Step_0_1.instance.invoke(context, term, tail);
      if (term == null)
      {
        term = merge$Any_0_1.instance.invoke(context, beforeAbbrStep, tail);
        if (term == null)
        {
          context.popOnFailure();
          return null;
        }
      }
    }

    context.popOnSuccess();
    return term;
  } 

}
