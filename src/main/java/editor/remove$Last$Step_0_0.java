/*
 * Removes the last step of a path using remove$Last$Step$Yield and keeps the init part of the
 * pair. When the removed step is an AbbrContextStep, it also removes the step before it by
 * recursing on init. The whole attempt runs a second time from the original term before the call
 * fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class remove$Last$Step_0_0 extends Strategy 
{ 

  public static remove$Last$Step_0_0 instance = new remove$Last$Step_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("removeLastStep_0_0");

    // Saved so the second attempt starts from the input.
    IStrategoTerm original = term;
    term = remove$Last$Step$Yield_0_0.instance.invoke(context, term);
    if(term != null)
    {
      IStrategoTerm pair = term;
      // snd is the removed last step; fst is the remaining path.
      term = snd_0_0.instance.invoke(context, term);
      // A failed snd, or a last step other than AbbrContextStep(), keeps just the init part.
      if(term == null || term.getTermType() != IStrategoTerm.APPL || editor_2._consAbbrContextStep_0 != ((IStrategoAppl)term).getConstructor())
      {
        term = fst_0_0.instance.invoke(context, pair);
        if(term != null)
        {
          context.popOnSuccess();
          return term;
        }
      }
      else
      {
        // a trailing context step is removed as well
        term = pair;
        term = fst_0_0.instance.invoke(context, term);
        if(term != null)
        {
          // Example: Step(a, Step(b, AbbrContextStep())) yields the pair (Step(a, b),
          // AbbrContextStep()); recursing on Step(a, b) yields the pair (a, b), so the result is
          // a.
          term = invoke(context, term);
          if(term != null)
          {
            context.popOnSuccess();
            return term;
          }
        }
      }
    }

    // Second attempt: same steps from the original term, where each failure now pops the frame and
    // returns null.
    term = remove$Last$Step$Yield_0_0.instance.invoke(context, original);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm pair = term;
    term = snd_0_0.instance.invoke(context, term);
    if(term == null || term.getTermType() != IStrategoTerm.APPL || editor_2._consAbbrContextStep_0 != ((IStrategoAppl)term).getConstructor())
    {
      term = fst_0_0.instance.invoke(context, pair);
      if(term == null)
      {
        context.popOnFailure();
        return null;
      }
    }
    else
    {
      term = pair;
      term = fst_0_0.instance.invoke(context, term);
      // The recursive call runs only when fst succeeds; failure of either fails the call.
      if(term == null || (term = invoke(context, term)) == null)
      {
        context.popOnFailure();
        return null;
      }
    }
    context.popOnSuccess();
    return term;
  }

}
