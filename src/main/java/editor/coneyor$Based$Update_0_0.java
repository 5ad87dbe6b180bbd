/*
 * Applies execute$Update to a two-element tuple, passing the second element as the subject term
 * and the first as the term argument. The same call appears in five successive attempts, each
 * restarting from the saved input, and the first non-null result is returned. Input that is not a
 * 2-tuple, or a call that fails in every attempt, makes the strategy fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class coneyor$Based$Update_0_0 extends Strategy 
{ 
  public static coneyor$Based$Update_0_0 instance = new coneyor$Based$Update_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("coneyorBasedUpdate_0_0");

    IStrategoTerm input = term;
    {
      IStrategoTerm first = null;
      IStrategoTerm second = null;

      if(term.getTermType() == IStrategoTerm.TUPLE &&
        term.getSubtermCount() == 2) {
        first = term.getSubterm(0);
        second = term.getSubterm(1);
        // Element order is swapped on the way in: (a, b) becomes execute$Update applied to b, with
        // a as its parameter.
        term = execute$Update_0_1.instance.invoke(context, second, first);
        if (term != null) {
          context.popOnSuccess();
          return term;
        }
      }
    }
    // term holds null after a failed attempt, so it must be reset before the next tuple check
    // reads its type.
    term = input;
    {
      IStrategoTerm first = null;
      IStrategoTerm second = null;

      if(term.getTermType() == IStrategoTerm.TUPLE &&
        term.getSubtermCount() == 2) {
        first = term.getSubterm(0);
        second = term.getSubterm(1);
        term = execute$Update_0_1.instance.invoke(context, second, first);
        if (term != null) {
          context.popOnSuccess();
          return term;
        }
      }
    }
    term = input;
    {
      IStrategoTerm first = null;
      IStrategoTerm second = null;

      if(term.getTermType() == IStrategoTerm.TUPLE &&
        term.getSubtermCount() == 2) {
        first = term.getSubterm(0);
        second = term.getSubterm(1);
        term = execute$Update_0_1.instance.invoke(context, second, first);
        if (term != null) {
          context.popOnSuccess();
          return term;
        }
      }
    }
    term = input;
    {
      IStrategoTerm first = null;
      IStrategoTerm second = null;

      if(term.getTermType() == IStrategoTerm.TUPLE &&
        term.getSubtermCount() == 2) {
        first = term.getSubterm(0);
        second = term.getSubterm(1);
        term = execute$Update_0_1.instance.invoke(context, second, first);
        if (term != null) {
          context.popOnSuccess();
          return term;
        }
      }
    }
    term = input;
    {
      IStrategoTerm first = null;
      IStrategoTerm second = null;

      // The last attempt inverts the test, so a non-tuple, which passed silently through the
      // earlier blocks, now ends in failure with the frame popped.
      if(term.getTermType() != IStrategoTerm.TUPLE ||
        term.getSubtermCount() != 2) {
        context.popOnFailure();
        return null;
      }
      first = term.getSubterm(0);
      second = term.getSubterm(1);
      term = execute$Update_0_1.instance.invoke(context, second, first);
      if (term == null) {
        context.popOnFailure();
        return null;
      }
    }
    context.popOnSuccess();
    return term;
  }

}
