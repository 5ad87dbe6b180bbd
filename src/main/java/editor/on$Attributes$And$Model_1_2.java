/*
 * Takes a pair (object, value) and runs att$Conveyor_1_2 with the object as the current term,
 * passing the caller's strategy, the pair itself and attArg. It expects a pair (key, updated)
 * back, then calls update$Object_0_2 on updated with key and the original object as arguments, and
 * returns that result. The same attempt is made three times on the unchanged input. Only the third
 * one reports failure, by popping the frame and returning null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class on$Attributes$And$Model_1_2 extends Strategy
{ 
  public static on$Attributes$And$Model_1_2 instance = new on$Attributes$And$Model_1_2();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy attStrategy, IStrategoTerm attArg, IStrategoTerm extraArg)
  {
    final ITermFactory termFactory = context.getFactory();
    context.push("onAttributesAndModel_1_2");
    IStrategoTerm original = term;
    // Only a tuple of exactly two elements is accepted; anything else skips to the next attempt.
    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
    {
      IStrategoTerm object = term.getSubterm(0);
      IStrategoTerm value = term.getSubterm(1);
      IStrategoTerm current = object;
      // The pair is rebuilt from its parts and passed as a term argument, while the object alone
      // is the current term of the conveyor call.
      term = termFactory.makeTuple(new IStrategoTerm[]{object,value});
      term = att$Conveyor_1_2.instance.invoke(context, current, attStrategy, term, attArg);
      // The conveyor result must itself be a two-element tuple. Its first element is used as the
      // key, and its second is the term that update$Object_0_2 runs on.
      if(term != null && term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
      {
        IStrategoTerm key = term.getSubterm(0);
        IStrategoTerm updated = term.getSubterm(1);
        term = update$Object_0_2.instance.invoke(context, updated, key, object);
        if(term != null)
        {
          context.popOnSuccess();
          return term;
        }
      }
    }
    term = original;
    IStrategoTerm original_0 = term;
    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
    {
      IStrategoTerm object_0 = term.getSubterm(0);
      IStrategoTerm value_0 = term.getSubterm(1);
      IStrategoTerm current_0 = object_0;
      term = termFactory.makeTuple(new IStrategoTerm[]{object_0,value_0});
      term = att$Conveyor_1_2.instance.invoke(context, current_0, attStrategy, term, attArg);
      if(term != null && term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
      {
        IStrategoTerm key_0 = term.getSubterm(0);
        IStrategoTerm updated_0 = term.getSubterm(1);
        term = update$Object_0_2.instance.invoke(context, updated_0, key_0, object_0);
        if(term != null)
        {
          context.popOnSuccess();
          return term;
        }
      }
    }
    term = original_0;
    // In the final attempt, each failed step ends the strategy with popOnFailure instead of
    // falling through.
    if(term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)
    {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm object_1 = term.getSubterm(0);
    IStrategoTerm value_1 = term.getSubterm(1);
    IStrategoTerm current_1 = object_1;
    term = termFactory.makeTuple(new IStrategoTerm[]{object_1,value_1});
    term = att$Conveyor_1_2.instance.invoke(context, current_1, attStrategy, term, attArg);
    if(term == null || term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)
    {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm key_1 = term.getSubterm(0);
    IStrategoTerm updated_1 = term.getSubterm(1);
    term = update$Object_0_2.instance.invoke(context, updated_1, key_1, object_1);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }

}
