/*
 * Builds rows from an object's attribute names and runs them as an Insert statement.
 * get$Object$Att$Names_0_0 lists the names, and conveyor_1_1 runs over them from the seed (empty
 * list, input term) with a step strategy holding the caller's transform and the object reference.
 * Its (rows, target) pair becomes Insert(rows), run on target by execute$Update_0_1. The sequence
 * is tried up to five times from the same input term; the second try uses lifted203 and the others
 * lifted194, and only the fifth try's failure makes the strategy return null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

public class update$Object_1_1 extends Strategy
{
  /**
   * Shared instance used by callers; the class keeps no state between calls.
   */
  public static update$Object_1_1 instance = new update$Object_1_1();

  /**
   * transform is passed on to the step strategy; refObject is the object whose attribute names are
   * used. The result is whatever execute$Update_0_1 returns for the first successful try.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy transform, IStrategoTerm refObject)
  {
    ITermFactory factory = context.getFactory();
    TermReference object = new TermReference(refObject);
    // Each return below pops this frame, with popOnSuccess or popOnFailure.
    context.push("updateObject_1_1");
    IStrategoTerm initial1 = term;
    IStrategoTerm start1 = null;
    IStrategoTerm target1 = null;
    IStrategoTerm rows1 = null;
    IStrategoTerm seed1 = null;
    IStrategoTerm attNames1 = null;
    IStrategoTerm updateTarget1 = null;
    start1 = term;
    // An unbound object reference skips the first four tries outright and makes the fifth return
    // null.
    if (object.value != null)
    {
      term = get$Object$Att$Names_0_0.instance.invoke(context, object.value);
      if (term != null)
      {
        attNames1 = term;
        // The seed pairs constNil0 with the input term, so the conveyor starts with no rows and
        // the caller's term.
        term = factory.makeTuple(new IStrategoTerm[]{editor_2.constNil0, start1});
        seed1 = term;
        term = attNames1;
        lifted194 step1 = new lifted194();
        // The step holds the transform strategy in k_549 and the object reference itself in l_549.
        step1.k_549 = transform;
        step1.l_549 = object;
        term = conveyor_1_1.instance.invoke(context, term, step1, seed1);
        // the conveyor yields a pair of the rows to insert and the target
        if (term != null && term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
        {
          rows1 = term.getSubterm(0);
          target1 = term.getSubterm(1);
          updateTarget1 = target1;
          // Only the rows go into Insert; the target element decides what the update runs against.
          term = factory.makeAppl(editor_2._consInsert_1, new IStrategoTerm[]{rows1});
          term = execute$Update_0_1.instance.invoke(context, updateTarget1, term);
          if (term != null)
          {
            // The first successful try returns at once; later tries never run.
            context.popOnSuccess();
            return term;
          }
        }
      }
    }
    // The second try restarts from the input term and differs only in using lifted203 as the step
    // strategy.
    term = initial1;
    IStrategoTerm initial2 = term;
    IStrategoTerm start2 = null;
    IStrategoTerm target2 = null;
    IStrategoTerm rows2 = null;
    IStrategoTerm seed2 = null;
    IStrategoTerm attNames2 = null;
    IStrategoTerm updateTarget2 = null;
    start2 = term;
    if (object.value != null)
    {
      term = get$Object$Att$Names_0_0.instance.invoke(context, object.value);
      if (term != null)
      {
        attNames2 = term;
        term = factory.makeTuple(new IStrategoTerm[]{editor_2.constNil0, start2});
        seed2 = term;
        term = attNames2;
        lifted203 step2 = new lifted203();
        step2.k_549 = transform;
        step2.l_549 = object;
        term = conveyor_1_1.instance.invoke(context, term, step2, seed2);
        if (term != null && term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
        {
          rows2 = term.getSubterm(0);
          target2 = term.getSubterm(1);
          updateTarget2 = target2;
          term = factory.makeAppl(editor_2._consInsert_1, new IStrategoTerm[]{rows2});
          term = execute$Update_0_1.instance.invoke(context, updateTarget2, term);
          if (term != null)
          {
            context.popOnSuccess();
            return term;
          }
        }
      }
    }
    // The third try is the same as the first, again with lifted194.
    term = initial2;
    IStrategoTerm initial3 = term;
    IStrategoTerm start3 = null;
    IStrategoTerm target3 = null;
    IStrategoTerm rows3 = null;
    IStrategoTerm seed3 = null;
    IStrategoTerm attNames3 = null;
    IStrategoTerm updateTarget3 = null;
    start3 = term;
    if (object.value != null)
    {
      term = get$Object$Att$Names_0_0.instance.invoke(context, object.value);
      if (term != null)
      {
        attNames3 = term;
        term = factory.makeTuple(new IStrategoTerm[]{editor_2.constNil0, start3});
        seed3 = term;
        term = attNames3;
        lifted194 step3 = new lifted194();
        step3.k_549 = transform;
        step3.l_549 = object;
        term = conveyor_1_1.instance.invoke(context, term, step3, seed3);
        if (term != null && term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
        {
          rows3 = term.getSubterm(0);
          target3 = term.getSubterm(1);
          updateTarget3 = target3;
          term = factory.makeAppl(editor_2._consInsert_1, new IStrategoTerm[]{rows3});
          term = execute$Update_0_1.instance.invoke(context, updateTarget3, term);
          if (term != null)
          {
            context.popOnSuccess();
            return term;
          }
        }
      }
    }
    // The fourth try repeats the same sequence from the input term.
    term = initial3;
    IStrategoTerm initial4 = term;
    IStrategoTerm start4 = null;
    IStrategoTerm target4 = null;
    IStrategoTerm rows4 = null;
    IStrategoTerm seed4 = null;
    IStrategoTerm attNames4 = null;
    IStrategoTerm updateTarget4 = null;
    start4 = term;
    if (object.value != null)
    {
      term = get$Object$Att$Names_0_0.instance.invoke(context, object.value);
      if (term != null)
      {
        attNames4 = term;
        term = factory.makeTuple(new IStrategoTerm[]{editor_2.constNil0, start4});
        seed4 = term;
        term = attNames4;
        lifted194 step4 = new lifted194();
        step4.k_549 = transform;
        step4.l_549 = object;
        term = conveyor_1_1.instance.invoke(context, term, step4, seed4);
        if (term != null && term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
        {
          rows4 = term.getSubterm(0);
          target4 = term.getSubterm(1);
          updateTarget4 = target4;
          term = factory.makeAppl(editor_2._consInsert_1, new IStrategoTerm[]{rows4});
          term = execute$Update_0_1.instance.invoke(context, updateTarget4, term);
          if (term != null)
          {
            context.popOnSuccess();
            return term;
          }
        }
      }
    }
    // In the last try every failure returns null after popOnFailure, since no further try follows.
    term = initial4;
    IStrategoTerm start5 = null;
    IStrategoTerm target5 = null;
    IStrategoTerm rows5 = null;
    IStrategoTerm seed5 = null;
    IStrategoTerm attNames5 = null;
    IStrategoTerm updateTarget5 = null;
    start5 = term;
    if (object.value == null)
    {
      context.popOnFailure();
      return null;
    }
    term = get$Object$Att$Names_0_0.instance.invoke(context, object.value);
    if (term == null)
    {
      context.popOnFailure();
      return null;
    }
    attNames5 = term;
    term = factory.makeTuple(new IStrategoTerm[]{editor_2.constNil0, start5});
    seed5 = term;
    term = attNames5;
    lifted194 step5 = new lifted194();
    step5.k_549 = transform;
    step5.l_549 = object;
    term = conveyor_1_1.instance.invoke(context, term, step5, seed5);
    // A null or malformed conveyor result fails the strategy here instead of moving to another
    // try.
    if (term == null || term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)
    {
      context.popOnFailure();
      return null;
    }
    rows5 = term.getSubterm(0);
    target5 = term.getSubterm(1);
    updateTarget5 = target5;
    term = factory.makeAppl(editor_2._consInsert_1, new IStrategoTerm[]{rows5});
    term = execute$Update_0_1.instance.invoke(context, updateTarget5, term);
    if (term == null)
    {
      context.popOnFailure();
      return null;
    }
    // The result is the term returned by execute$Update_0_1 for the Insert statement.
    context.popOnSuccess();
    return term;
  }
}
