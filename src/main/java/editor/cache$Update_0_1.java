/*
 * Adds an entry to the list held in the second field of a ModelDatabase(name, entries, info) term.
 * When max$Cache$Size, applied to the database, is larger than the current entry count, the entry
 * is prepended to the existing list. Otherwise flush$Update$Cache runs on the database and the
 * list restarts as just the entry. A failure inside an attempt collects the stack frame names and
 * calls report_failure, and then the same attempt runs again from the unchanged input, five times
 * in all. Only a failing fifth attempt makes the strategy return null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.gt_0_0;
import org.strategoxt.stratego_lib.length_0_0;
import org.strategoxt.stratego_lib.report_failure_1_0;

public class cache$Update_0_1 extends Strategy 
{ 
  /**
   * Shared singleton through which callers invoke this strategy; the class keeps no per-call state
   * in fields.
   */
  public static cache$Update_0_1 instance = new cache$Update_0_1();

  // Prepends the entry to the update cache of a ModelDatabase; when the cache is full
  // it is flushed first. The same alternative is tried repeatedly before failing.
  @SuppressWarnings("all")
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm entry)
  {
    ITermFactory factory = context.getFactory();
    // Opens a trace frame; every return below closes it with popOnSuccess or popOnFailure, so the
    // context stack stays balanced on all paths.
    context.push("cacheUpdate_0_1");
    // term is overwritten by every call below, so the untouched input is kept here for the next
    // attempt to start from.
    IStrategoTerm input1 = term;
    IStrategoTerm entries1 = null;
    IStrategoTerm name1 = null;
    IStrategoTerm info1 = null;
    IStrategoTerm result1 = null;
    IStrategoTerm original1 = null;
    // Both copies hold the input: original1 is what term is reset to after the attempt, and
    // reportInput1 is what gets reported on failure.
    original1 = term;
    IStrategoTerm reportInput1 = term;
    alternative1:
    {
      success1:
      {
        failure1:
        {
          // Only an application of the three-field ModelDatabase constructor is accepted; a
          // string, list or other constructor goes straight to failure reporting.
          if(term.getTermType() == IStrategoTerm.APPL
              && editor_2._consModelDatabase_3 == ((IStrategoAppl)term).getConstructor())
          {
            // Field order is name, entry list, info, and the rebuilt term below keeps the same
            // order.
            name1 = term.getSubterm(0);
            entries1 = term.getSubterm(1);
            info1 = term.getSubterm(2);
            // The database is saved under two names because term now becomes the size, then the
            // length, then the comparison result.
            IStrategoTerm flushInput1 = term;
            IStrategoTerm database1 = null;
            IStrategoTerm maxSize1 = null;
            database1 = term;
            // The size limit is derived from the whole database, not from the list alone; if it
            // fails, control skips to the flush branch.
            term = max$Cache$Size_0_0.instance.invoke(context, term);
            if(term != null)
            {
              maxSize1 = term;
              term = length_0_0.instance.invoke(context, entries1);
              if(term != null)
              {
                term = factory.makeTuple(new IStrategoTerm[]{maxSize1, term});
                // gt succeeds only when the first element is strictly larger, so with a limit of
                // 10 and 3 entries (10, 3) passes and the list grows to 4; with 10 entries (10,
                // 10) fails and the flush branch runs.
                term = gt_0_0.instance.invoke(context, term);
                if(term != null)
                {
                  term = database1;
                  // checkListTail gives back the entries as a list, or null when the second field
                  // is not a list; null goes to failure reporting rather than to the flush.
                  IStrategoList tail1 = Term.checkListTail(entries1);
                  if(tail1 == null)
                  {
                    break failure1;
                  }
                  // The new entry goes at the head, so the list runs newest first; name and info
                  // are carried over unchanged.
                  term = factory.makeAppl(editor_2._consModelDatabase_3,
                      new IStrategoTerm[]{name1, factory.makeListCons(entry, tail1), info1});
                  result1 = term;
                  break success1;
                }
              }
            }
            // Cache is full: flush it and start a new one with only the entry
            term = flush$Update$Cache_0_0.instance.invoke(context, flushInput1);
            if(term != null)
            {
              // The list restarts with one element, so with a limit of 10 and 10 entries the
              // result holds [entry].
              term = factory.makeAppl(editor_2._consModelDatabase_3,
                  new IStrategoTerm[]{name1,
                  factory.makeListCons(entry, (IStrategoList)editor_2.constNil0), info1});
              result1 = term;
              break success1;
            }
          }
        }
        // Failure reporting always works on the input term as it was before this attempt.
        term = reportInput1;
        // A fresh reference starts empty, so it takes the input term here and passes it to the
        // reporter strategy.
        TermReference frames1 = new TermReference();
        if(frames1.value == null)
        {
          frames1.value = term;
        }
        else if(frames1.value != term && !frames1.value.match(term))
        {
          break alternative1;
        }
        // The primitive is called with the input as its current term and gives back the names of
        // the active stack frames; if it fails, the next attempt starts at once.
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES,
            Term.NO_TERMS);
        if(term == null)
        {
          break alternative1;
        }
        // lifted135 is handed the reference that holds the input term, and report_failure uses it
        // as its strategy argument.
        lifted135 reporter1 = new lifted135();
        reporter1.e_83 = frames1;
        // If report_failure returns a term, control reaches the result check with no result and
        // falls through to the next attempt; if it fails, the break jumps there directly.
        term = report_failure_1_0.instance.invoke(context, term, reporter1);
        if(term == null)
        {
          break alternative1;
        }
      }
      // result1 is set only by the two success breaks, so a non-null value here means this attempt
      // produced the updated database.
      term = original1;
      if(result1 != null)
      {
        // The matching popOnSuccess for the push at the start; the caller gets the rebuilt
        // database.
        term = result1;
        context.popOnSuccess();
        return term;
      }
    }
    // Second attempt, identical to the first and started from the same input; it is reached after
    // any failure of the first attempt.
    term = input1;
    IStrategoTerm input2 = term;
    IStrategoTerm entries2 = null;
    IStrategoTerm name2 = null;
    IStrategoTerm info2 = null;
    IStrategoTerm result2 = null;
    IStrategoTerm original2 = null;
    original2 = term;
    IStrategoTerm reportInput2 = term;
    alternative2:
    {
      success2:
      {
        failure2:
        {
          if(term.getTermType() == IStrategoTerm.APPL
              && editor_2._consModelDatabase_3 == ((IStrategoAppl)term).getConstructor())
          {
            name2 = term.getSubterm(0);
            entries2 = term.getSubterm(1);
            info2 = term.getSubterm(2);
            IStrategoTerm flushInput2 = term;
            IStrategoTerm database2 = null;
            IStrategoTerm maxSize2 = null;
            database2 = term;
            term = max$Cache$Size_0_0.instance.invoke(context, term);
            if(term != null)
            {
              maxSize2 = term;
              term = length_0_0.instance.invoke(context, entries2);
              if(term != null)
              {
                term = factory.makeTuple(new IStrategoTerm[]{maxSize2, term});
                term = gt_0_0.instance.invoke(context, term);
                if(term != null)
                {
                  term = database2;
                  IStrategoList tail2 = Term.checkListTail(entries2);
                  if(tail2 == null)
                  {
                    break failure2;
                  }
                  term = factory.makeAppl(editor_2._consModelDatabase_3,
                      new IStrategoTerm[]{name2, factory.makeListCons(entry, tail2), info2});
                  result2 = term;
                  break success2;
                }
              }
            }
            // Same flush branch as in the first attempt, again using the database saved before the
            // size calls.
            term = flush$Update$Cache_0_0.instance.invoke(context, flushInput2);
            if(term != null)
            {
              term = factory.makeAppl(editor_2._consModelDatabase_3,
                  new IStrategoTerm[]{name2,
                  factory.makeListCons(entry, (IStrategoList)editor_2.constNil0), info2});
              result2 = term;
              break success2;
            }
          }
        }
        term = reportInput2;
        TermReference frames2 = new TermReference();
        if(frames2.value == null)
        {
          frames2.value = term;
        }
        else if(frames2.value != term && !frames2.value.match(term))
        {
          break alternative2;
        }
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES,
            Term.NO_TERMS);
        if(term == null)
        {
          break alternative2;
        }
        // Each attempt uses its own lifted reporter class, but each receives the reference holding
        // the input in the same way.
        lifted150 reporter2 = new lifted150();
        reporter2.n_82 = frames2;
        term = report_failure_1_0.instance.invoke(context, term, reporter2);
        if(term == null)
        {
          break alternative2;
        }
      }
      term = original2;
      if(result2 != null)
      {
        term = result2;
        context.popOnSuccess();
        return term;
      }
    }
    // Third attempt, again restarting from the unchanged input.
    term = input2;
    IStrategoTerm input3 = term;
    IStrategoTerm entries3 = null;
    IStrategoTerm name3 = null;
    IStrategoTerm info3 = null;
    IStrategoTerm result3 = null;
    IStrategoTerm original3 = null;
    original3 = term;
    IStrategoTerm reportInput3 = term;
    alternative3:
    {
      success3:
      {
        failure3:
        {
          if(term.getTermType() == IStrategoTerm.APPL
              && editor_2._consModelDatabase_3 == ((IStrategoAppl)term).getConstructor())
          {
            name3 = term.getSubterm(0);
            entries3 = term.getSubterm(1);
            info3 = term.getSubterm(2);
            IStrategoTerm flushInput3 = term;
            IStrategoTerm database3 = null;
            IStrategoTerm maxSize3 = null;
            database3 = term;
            term = max$Cache$Size_0_0.instance.invoke(context, term);
            if(term != null)
            {
              maxSize3 = term;
              term = length_0_0.instance.invoke(context, entries3);
              if(term != null)
              {
                term = factory.makeTuple(new IStrategoTerm[]{maxSize3, term});
                term = gt_0_0.instance.invoke(context, term);
                if(term != null)
                {
                  term = database3;
                  IStrategoList tail3 = Term.checkListTail(entries3);
                  if(tail3 == null)
                  {
                    break failure3;
                  }
                  term = factory.makeAppl(editor_2._consModelDatabase_3,
                      new IStrategoTerm[]{name3, factory.makeListCons(entry, tail3), info3});
                  result3 = term;
                  break success3;
                }
              }
            }
            term = flush$Update$Cache_0_0.instance.invoke(context, flushInput3);
            if(term != null)
            {
              term = factory.makeAppl(editor_2._consModelDatabase_3,
                  new IStrategoTerm[]{name3,
                  factory.makeListCons(entry, (IStrategoList)editor_2.constNil0), info3});
              result3 = term;
              break success3;
            }
          }
        }
        term = reportInput3;
        TermReference frames3 = new TermReference();
        if(frames3.value == null)
        {
          frames3.value = term;
        }
        else if(frames3.value != term && !frames3.value.match(term))
        {
          break alternative3;
        }
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES,
            Term.NO_TERMS);
        if(term == null)
        {
          break alternative3;
        }
        lifted151 reporter3 = new lifted151();
        reporter3.x_81 = frames3;
        term = report_failure_1_0.instance.invoke(context, term, reporter3);
        if(term == null)
        {
          break alternative3;
        }
      }
      term = original3;
      if(result3 != null)
      {
        term = result3;
        context.popOnSuccess();
        return term;
      }
    }
    // Fourth attempt; a failure here still leads on to one more try.
    term = input3;
    IStrategoTerm input4 = term;
    IStrategoTerm entries4 = null;
    IStrategoTerm name4 = null;
    IStrategoTerm info4 = null;
    IStrategoTerm result4 = null;
    IStrategoTerm original4 = null;
    original4 = term;
    IStrategoTerm reportInput4 = term;
    alternative4:
    {
      success4:
      {
        failure4:
        {
          if(term.getTermType() == IStrategoTerm.APPL
              && editor_2._consModelDatabase_3 == ((IStrategoAppl)term).getConstructor())
          {
            name4 = term.getSubterm(0);
            entries4 = term.getSubterm(1);
            info4 = term.getSubterm(2);
            IStrategoTerm flushInput4 = term;
            IStrategoTerm database4 = null;
            IStrategoTerm maxSize4 = null;
            database4 = term;
            term = max$Cache$Size_0_0.instance.invoke(context, term);
            if(term != null)
            {
              maxSize4 = term;
              term = length_0_0.instance.invoke(context, entries4);
              if(term != null)
              {
                term = factory.makeTuple(new IStrategoTerm[]{maxSize4, term});
                term = gt_0_0.instance.invoke(context, term);
                if(term != null)
                {
                  term = database4;
                  IStrategoList tail4 = Term.checkListTail(entries4);
                  if(tail4 == null)
                  {
                    break failure4;
                  }
                  term = factory.makeAppl(editor_2._consModelDatabase_3,
                      new IStrategoTerm[]{name4, factory.makeListCons(entry, tail4), info4});
                  result4 = term;
                  break success4;
                }
              }
            }
            term = flush$Update$Cache_0_0.instance.invoke(context, flushInput4);
            if(term != null)
            {
              term = factory.makeAppl(editor_2._consModelDatabase_3,
                  new IStrategoTerm[]{name4,
                  factory.makeListCons(entry, (IStrategoList)editor_2.constNil0), info4});
              result4 = term;
              break success4;
            }
          }
        }
        term = reportInput4;
        TermReference frames4 = new TermReference();
        if(frames4.value == null)
        {
          frames4.value = term;
        }
        else if(frames4.value != term && !frames4.value.match(term))
        {
          break alternative4;
        }
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES,
            Term.NO_TERMS);
        if(term == null)
        {
          break alternative4;
        }
        lifted152 reporter4 = new lifted152();
        reporter4.g_81 = frames4;
        term = report_failure_1_0.instance.invoke(context, term, reporter4);
        if(term == null)
        {
          break alternative4;
        }
      }
      term = original4;
      if(result4 != null)
      {
        term = result4;
        context.popOnSuccess();
        return term;
      }
    }
    // Fifth and last attempt: it has no outer label, so each failure path below returns null
    // instead of moving on.
    term = input4;
    IStrategoTerm entries5 = null;
    IStrategoTerm name5 = null;
    IStrategoTerm info5 = null;
    IStrategoTerm result5 = null;
    IStrategoTerm original5 = null;
    original5 = term;
    IStrategoTerm reportInput5 = term;
    success5:
    {
      failure5:
      {
        if(term.getTermType() == IStrategoTerm.APPL
            && editor_2._consModelDatabase_3 == ((IStrategoAppl)term).getConstructor())
        {
          name5 = term.getSubterm(0);
          entries5 = term.getSubterm(1);
          info5 = term.getSubterm(2);
          IStrategoTerm flushInput5 = term;
          IStrategoTerm database5 = null;
          IStrategoTerm maxSize5 = null;
          database5 = term;
          term = max$Cache$Size_0_0.instance.invoke(context, term);
          if(term != null)
          {
            maxSize5 = term;
            term = length_0_0.instance.invoke(context, entries5);
            if(term != null)
            {
              term = factory.makeTuple(new IStrategoTerm[]{maxSize5, term});
              term = gt_0_0.instance.invoke(context, term);
              if(term != null)
              {
                term = database5;
                IStrategoList tail5 = Term.checkListTail(entries5);
                if(tail5 == null)
                {
                  break failure5;
                }
                term = factory.makeAppl(editor_2._consModelDatabase_3,
                    new IStrategoTerm[]{name5, factory.makeListCons(entry, tail5), info5});
                result5 = term;
                break success5;
              }
            }
          }
          // Flush branch of the last attempt, reached under the same conditions as in the earlier
          // attempts.
          term = flush$Update$Cache_0_0.instance.invoke(context, flushInput5);
          if(term != null)
          {
            term = factory.makeAppl(editor_2._consModelDatabase_3,
                new IStrategoTerm[]{name5,
                factory.makeListCons(entry, (IStrategoList)editor_2.constNil0), info5});
            result5 = term;
            break success5;
          }
        }
      }
      // Reporting for the final failure; after this nothing is retried.
      term = reportInput5;
      TermReference frames5 = new TermReference();
      if(frames5.value == null)
      {
        frames5.value = term;
      }
      else if(frames5.value != term && !frames5.value.match(term))
      {
        // Every null return closes the frame with popOnFailure before returning.
        context.popOnFailure();
        return null;
      }
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES,
          Term.NO_TERMS);
      if(term == null)
      {
        context.popOnFailure();
        return null;
      }
      lifted153 reporter5 = new lifted153();
      reporter5.m_80 = frames5;
      // Even when reporting succeeds, the result stays null and the check below makes the strategy
      // fail.
      term = report_failure_1_0.instance.invoke(context, term, reporter5);
      if(term == null)
      {
        context.popOnFailure();
        return null;
      }
    }
    term = original5;
    // Reached after a failure has been reported; result5 is still null, so the strategy fails.
    if(result5 == null)
    {
      context.popOnFailure();
      return null;
    }
    // Successful last attempt: the updated database is returned and the frame is closed.
    term = result5;
    context.popOnSuccess();
    return term;
  }

}
