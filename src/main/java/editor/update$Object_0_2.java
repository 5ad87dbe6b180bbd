/*
 * Writes the attributes that differ between two object terms as an Insert statement. The pair
 * (first, second) goes to get$Changed$Atts_0_0; an empty list of changes ends the strategy with
 * the input term. Otherwise conveyor_1_1 runs over the changed attributes from the seed (empty
 * list, input term) with a step strategy holding both references. Its (rows, target) pair becomes
 * Insert(rows), run on target by execute$Update_0_1. The sequence is tried up to five times from
 * the same input term, each try with its own step class, and only a failed fifth try makes the
 * strategy fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

public class update$Object_0_2 extends Strategy
{
  /**
   * Shared instance used by callers; all state of a call is kept in locals.
   */
  public static update$Object_0_2 instance = new update$Object_0_2();

  /**
   * refFirst and refSecond are the two object terms compared; the result is the term returned by
   * execute$Update_0_1, the unchanged input when nothing changed, or null.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm refFirst, IStrategoTerm refSecond)
  {
    ITermFactory factory = context.getFactory();
    TermReference first = new TermReference(refFirst);
    TermReference second = new TermReference(refSecond);
    // Every exit goes through popOnSuccess or popOnFailure, closing the frame pushed here.
    context.push("updateObject_0_2");
    IStrategoTerm initial1 = term;
    IStrategoTerm target1 = null;
    IStrategoTerm rows1 = null;
    IStrategoTerm start1 = null;
    start1 = term;
    // A break out of this block means success: both the empty-change case and a successful update
    // jump straight to popOnSuccess.
    done:
    {
      // With either reference unbound the first four tries are skipped without calling anything,
      // and the fifth returns null.
      if (first.value != null && second.value != null)
      {
        // The order inside the tuple is first, then second; get$Changed$Atts_0_0 receives it as
        // one term.
        term = factory.makeTuple(new IStrategoTerm[]{first.value, second.value});
        term = get$Changed$Atts_0_0.instance.invoke(context, term);
        if (term != null)
        {
          IStrategoTerm beforeEmptyCheck1 = term;
          IStrategoTerm changedAtts1 = null;
          changedAtts1 = term;
          // an empty list of changed attributes leaves the term as it is
          if (term.getTermType() == IStrategoTerm.LIST && ((IStrategoList) term).isEmpty())
          {
            term = changedAtts1;
            term = start1;
            // An empty change list ends the strategy successfully with the input term; later tries
            // never run.
            break done;
          }
          // A non-list result, or a list that is not empty, is passed on to the conveyor
          // unchanged.
          term = beforeEmptyCheck1;
          IStrategoTerm seed1 = null;
          IStrategoTerm attsToConvey1 = null;
          IStrategoTerm updateTarget1 = null;
          attsToConvey1 = term;
          // The seed pairs constNil0 with the input term, so the conveyor starts from no rows and
          // the caller's term.
          term = factory.makeTuple(new IStrategoTerm[]{editor_2.constNil0, start1});
          seed1 = term;
          term = attsToConvey1;
          lifted220 step1 = new lifted220();
          // The step strategy gets the second reference in n_549 and the first in m_549; it holds
          // the references, not their values.
          step1.n_549 = second;
          step1.m_549 = first;
          term = conveyor_1_1.instance.invoke(context, term, step1, seed1);
          // Anything but a two-element tuple abandons this try and restarts from the input term.
          if (term != null && term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
          {
            rows1 = term.getSubterm(0);
            target1 = term.getSubterm(1);
            updateTarget1 = target1;
            // Insert carries only the rows; the target from the conveyor decides what
            // execute$Update_0_1 runs against.
            term = factory.makeAppl(editor_2._consInsert_1, new IStrategoTerm[]{rows1});
            term = execute$Update_0_1.instance.invoke(context, updateTarget1, term);
            if (term != null)
            {
              break done;
            }
          }
        }
      }
      // The second try repeats the whole sequence from the input term, with lifted224 as the step
      // strategy.
      term = initial1;
      IStrategoTerm initial2 = term;
      IStrategoTerm start2 = null;
      IStrategoTerm target2 = null;
      IStrategoTerm rows2 = null;
      start2 = term;
      if (first.value != null && second.value != null)
      {
        term = factory.makeTuple(new IStrategoTerm[]{first.value, second.value});
        term = get$Changed$Atts_0_0.instance.invoke(context, term);
        if (term != null)
        {
          IStrategoTerm beforeEmptyCheck2 = term;
          IStrategoTerm changedAtts2 = null;
          changedAtts2 = term;
          if (term.getTermType() == IStrategoTerm.LIST && ((IStrategoList) term).isEmpty())
          {
            term = changedAtts2;
            term = start2;
            break done;
          }
          term = beforeEmptyCheck2;
          IStrategoTerm seed2 = null;
          IStrategoTerm attsToConvey2 = null;
          IStrategoTerm updateTarget2 = null;
          attsToConvey2 = term;
          term = factory.makeTuple(new IStrategoTerm[]{editor_2.constNil0, start2});
          seed2 = term;
          term = attsToConvey2;
          lifted224 step2 = new lifted224();
          step2.n_549 = second;
          step2.m_549 = first;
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
              break done;
            }
          }
        }
      }
      // The third try uses lifted240 as the step strategy and is otherwise the same.
      term = initial2;
      IStrategoTerm initial3 = term;
      IStrategoTerm start3 = null;
      IStrategoTerm target3 = null;
      IStrategoTerm rows3 = null;
      start3 = term;
      if (first.value != null && second.value != null)
      {
        term = factory.makeTuple(new IStrategoTerm[]{first.value, second.value});
        term = get$Changed$Atts_0_0.instance.invoke(context, term);
        if (term != null)
        {
          IStrategoTerm beforeEmptyCheck3 = term;
          IStrategoTerm changedAtts3 = null;
          changedAtts3 = term;
          if (term.getTermType() == IStrategoTerm.LIST && ((IStrategoList) term).isEmpty())
          {
            term = changedAtts3;
            term = start3;
            break done;
          }
          term = beforeEmptyCheck3;
          IStrategoTerm seed3 = null;
          IStrategoTerm attsToConvey3 = null;
          IStrategoTerm updateTarget3 = null;
          attsToConvey3 = term;
          term = factory.makeTuple(new IStrategoTerm[]{editor_2.constNil0, start3});
          seed3 = term;
          term = attsToConvey3;
          lifted240 step3 = new lifted240();
          step3.n_549 = second;
          step3.m_549 = first;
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
              break done;
            }
          }
        }
      }
      // The fourth try uses lifted300, whose fields are named node and target rather than n_549
      // and m_549.
      term = initial3;
      IStrategoTerm initial4 = term;
      IStrategoTerm start4 = null;
      IStrategoTerm target4 = null;
      IStrategoTerm rows4 = null;
      start4 = term;
      if (first.value != null && second.value != null)
      {
        term = factory.makeTuple(new IStrategoTerm[]{first.value, second.value});
        term = get$Changed$Atts_0_0.instance.invoke(context, term);
        if (term != null)
        {
          IStrategoTerm beforeEmptyCheck4 = term;
          IStrategoTerm changedAtts4 = null;
          changedAtts4 = term;
          if (term.getTermType() == IStrategoTerm.LIST && ((IStrategoList) term).isEmpty())
          {
            term = changedAtts4;
            term = start4;
            break done;
          }
          term = beforeEmptyCheck4;
          IStrategoTerm seed4 = null;
          IStrategoTerm attsToConvey4 = null;
          IStrategoTerm updateTarget4 = null;
          attsToConvey4 = term;
          term = factory.makeTuple(new IStrategoTerm[]{editor_2.constNil0, start4});
          seed4 = term;
          term = attsToConvey4;
          lifted300 step4 = new lifted300();
          // node gets the second reference and target the first, matching the order used in the
          // earlier tries.
          step4.node = second;
          step4.target = first;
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
              break done;
            }
          }
        }
      }
      // The last try ends the strategy with null after popOnFailure on each failing step.
      term = initial4;
      IStrategoTerm start5 = null;
      IStrategoTerm target5 = null;
      IStrategoTerm rows5 = null;
      start5 = term;
      if (first.value == null || second.value == null)
      {
        context.popOnFailure();
        return null;
      }
      term = factory.makeTuple(new IStrategoTerm[]{first.value, second.value});
      term = get$Changed$Atts_0_0.instance.invoke(context, term);
      if (term == null)
      {
        context.popOnFailure();
        return null;
      }
      IStrategoTerm beforeEmptyCheck5 = term;
      IStrategoTerm changedAtts5 = null;
      changedAtts5 = term;
      // Unlike the earlier tries, an empty change list here needs no break: skipping the else
      // branch leads straight to popOnSuccess with the input term.
      if (term.getTermType() == IStrategoTerm.LIST && ((IStrategoList) term).isEmpty())
      {
        term = changedAtts5;
        term = start5;
      }
      else
      {
        term = beforeEmptyCheck5;
        IStrategoTerm seed5 = null;
        IStrategoTerm attsToConvey5 = null;
        IStrategoTerm updateTarget5 = null;
        attsToConvey5 = term;
        term = factory.makeTuple(new IStrategoTerm[]{editor_2.constNil0, start5});
        seed5 = term;
        term = attsToConvey5;
        lifted325 step5 = new lifted325();
        step5.node = second;
        step5.target = first;
        term = conveyor_1_1.instance.invoke(context, term, step5, seed5);
        // A null or malformed conveyor result fails the strategy, since no further try follows.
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
        // A failed update in the last try fails the whole strategy.
        if (term == null)
        {
          context.popOnFailure();
          return null;
        }
      }
    }
    // Reached after any break out of done and after the last try succeeds, with term holding the
    // result.
    context.popOnSuccess();
    return term;
  }
}
