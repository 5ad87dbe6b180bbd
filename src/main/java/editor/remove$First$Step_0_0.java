/*
 * Drops the first step of a path. It first applies $A$Path_1_0 with this strategy itself as the
 * argument and returns that result if it succeeds. Otherwise, if the term is Step(_, rest), it
 * returns rest; failing both, it tries $A$Path_1_0 and the Step match once more before failing.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class remove$First$Step_0_0 extends Strategy 
{ 

  public static remove$First$Step_0_0 instance = new remove$First$Step_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("removeFirstStep_0_0");

    // Saved so the Step match can inspect the input after $A$Path_1_0 has replaced term.
    IStrategoTerm original = term;
    /*A-Path(removeFirstStep)*/
    term = $A$Path_1_0.instance.invoke(context, term, instance);
    if(term == null)
    {
      term = original;
      /*match(Step(_, rest))*/
      if(term.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)term).getConstructor())
      {
        // Example: Step(a, Step(b, c)) yields Step(b, c).
        term = term.getSubterm(1);
      }
      else
      {
        // If the input is not a Step, $A$Path_1_0 is invoked once more from the saved input.
        term = original;
        term = $A$Path_1_0.instance.invoke(context, term, instance);
        if(term == null)
        {
          term = original;
          if(term.getTermType() != IStrategoTerm.APPL || editor_2._consStep_2 != ((IStrategoAppl)term).getConstructor())
          {
            context.popOnFailure();
            return null;
          }
          term = term.getSubterm(1);
        }
      }
    }
    context.popOnSuccess();
    return term;
  }

}
