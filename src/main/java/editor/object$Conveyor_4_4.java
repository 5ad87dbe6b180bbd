/*
 * Runs a conveyor over a term whose constructor is editor_2._consModelDatabase_3. It fixes the
 * input with fix$Ids_0_1 and derives an item total from get$Fixed$Id$Count_1_2 and
 * max$Cache$Size_0_0. It turns that total into a work list and hands the list to
 * non$R$Conveyor_1_1, then to wait$For$Concurrent$Processes_0_0. On success it returns the
 * fix$Ids_0_1 result, not the conveyor's output. If any step of this first attempt fails,
 * object$Conveyor_4_4_fragment_0 retries from the untouched input with the same arguments, and
 * every exit pops the frame pushed at entry.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.add_0_0;
import org.strategoxt.stratego_lib.copy_0_0;
import org.strategoxt.stratego_lib.debug_1_0;
import org.strategoxt.stratego_lib.divi_0_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.number_1_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

public class object$Conveyor_4_4 extends Strategy 
{ 
  /**
   * One shared instance serves all callers; the class has no instance fields, so each call's state
   * lives in the locals and TermReferences of invoke.
   */
  public static object$Conveyor_4_4 instance = new object$Conveyor_4_4();

  /**
   * y_551 feeds get$Fixed$Id$Count_1_2, while v_551, w_551 and x_551 are only passed on to the
   * closures, together with the wrapped ref_ terms.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy v_551, Strategy w_551, Strategy x_551, Strategy y_551, IStrategoTerm ref_z_551, IStrategoTerm ref_a_552, IStrategoTerm ref_b_552, IStrategoTerm ref_c_552)
  { 
    final ITermFactory termFactory = context.getFactory();
    // Wrapping the term arguments lets lifted620 and the fragment share the same cells: c_552 goes
    // to fix$Ids_0_1, a_552 and b_552 to get$Fixed$Id$Count_1_2, and z_551 to non$R$Conveyor_1_1.
    final TermReference z_551 = new TermReference(ref_z_551);
    final TermReference a_552 = new TermReference(ref_a_552);
    final TermReference b_552 = new TermReference(ref_b_552);
    final TermReference c_552 = new TermReference(ref_c_552);
    // Pushes this strategy's frame name, so the stack trace collected on the report path includes
    // it; every return below must pop it once.
    context.push("objectConveyor_4_4");
    // The steps below overwrite term, so the fallback to the fragment needs this untouched copy of
    // the input.
    final IStrategoTerm originalTerm = term;
    IStrategoTerm r_231 = null;
    final TermReference t_231 = new TermReference();
    final TermReference v_231 = new TermReference();
    IStrategoTerm w_231 = null;
    final TermReference x_231 = new TermReference();
    final TermReference z_231 = new TermReference();
    final TermReference a_232 = new TermReference();
    IStrategoTerm q_232 = null;
    IStrategoTerm v_233 = null;

    attempt:
    {
      // z_231 is fresh, so this always binds the whole input; the match branch keeps the rule that
      // a second binding must equal the first.
      if (z_231.value == null)
        z_231.value = term;
      else if (z_231.value != term && !z_231.value.match(term))
        break attempt;

      // Any other term skips to the fragment, which tests the same constructor in every
      // alternative and so returns null.
      if (term.getTermType() == IStrategoTerm.APPL && editor_2._consModelDatabase_3 == ((IStrategoAppl)term).getConstructor())
      {
        r_231 = term.getSubterm(0);
        q_232 = term;
        final IStrategoTerm innerTerm = term;
        IStrategoTerm y_232 = null;
        IStrategoTerm z_232 = null;
        // nr$Database$Processes_0_0 runs on subterm 0, not on the whole term; its result is kept
        // in a_232 for the conveyor closure, and a null sends control to the report path.
        term = nr$Database$Processes_0_0.instance.invoke(context, r_231);
        prepared:
        {
          preparationFailed:
          {
            if (term != null)
            {
              if (a_232.value == null)
                a_232.value = term;
              else if (a_232.value != term && !a_232.value.match(term))
                break preparationFailed;

              if (z_231.value != null)
              {
                // fix$Ids_0_1 takes the whole input, read from z_231, and c_552's value; its
                // result in x_231 is what a successful call returns.
                term = fix$Ids_0_1.instance.invoke(context, z_231.value, c_552.value);
                if (term != null)
                {
                  if (x_231.value == null)
                    x_231.value = term;
                  else if (x_231.value != term && !x_231.value.match(term))
                    break preparationFailed;

                  term = get$Fixed$Id$Count_1_2.instance.invoke(context, term, y_551, a_552.value, b_552.value);
                  if (term != null)
                  {
                    if (t_231.value == null)
                      t_231.value = term;
                    else if (t_231.value != term && !t_231.value.match(term))
                      break preparationFailed;

                    z_232 = term;
                    // z_232 saves the count so term can be restored after max$Cache$Size_0_0,
                    // though the division reads the count from t_231.
                    term = max$Cache$Size_0_0.instance.invoke(context, term);
                    if (term != null)
                    {
                      y_232 = term;
                      term = z_232;
                      if (t_231.value != null)
                      {
                        // Count divi maximum, plus const2, gives the number of work items; a count
                        // of 10 and a maximum of 4 yield 2 from integer division, so v_231 holds 2
                        // plus const2.
                        term = termFactory.makeTuple(t_231.value, y_232);
                        term = divi_0_0.instance.invoke(context, term);
                        if (term != null)
                        {
                          term = termFactory.makeTuple(term, editor_2.const2);
                          term = add_0_0.instance.invoke(context, term);
                          if (term != null)
                          {
                            if (v_231.value == null)
                              v_231.value = term;
                            else if (v_231.value != term && !v_231.value.match(term))
                              break preparationFailed;

                            if (v_231.value != null)
                            {
                              // Builds a (count, const2) pair for copy_0_0, giving count copies of
                              // const2. number_1_0 with snd then takes each copy's index, and
                              // TopMul multiplies each index by the max cache size into one work
                              // item.
                              term = termFactory.makeTuple(v_231.value, editor_2.const2);
                              term = copy_0_0.instance.invoke(context, term);
                              if (term != null)
                              {
                                term = number_1_0.instance.invoke(context, term, snd_0_0.instance);
                                if (term != null)
                                {
                                  term = map_1_0.instance.invoke(context, term, TopMul.instance);
                                  if (term != null)
                                  {
                                    // The work list is stored before debug_1_0 runs on const4 with
                                    // lifted619; only debug's success matters, because term is
                                    // reset to the input once preparation ends.
                                    w_231 = term;
                                    term = editor_2.const4;
                                    final lifted619 lifted6190 = new lifted619();
                                    lifted6190.t_231 = t_231;
                                    lifted6190.v_231 = v_231;
                                    term = debug_1_0.instance.invoke(context, term, lifted6190);
                                    if (term != null)
                                      break prepared;
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }

          // preparation failed: report with the current stack trace
          term = innerTerm;
          IStrategoTerm b_232 = null;
          IStrategoTerm d_232 = null;
          IStrategoTerm u_233 = null;
          b_232 = term;
          // The frame names and const72 go to report_with_failure_0_2 with the input term; a null
          // from either call ends the attempt and hands over to the fragment.
          term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
          if (term == null)
            break attempt;
          d_232 = term;
          u_233 = b_232;
          term = report_with_failure_0_2.instance.invoke(context, u_233, editor_2.const72, d_232);
          if (term == null)
            break attempt;
        }

        // Reached after successful preparation or a report that returned a term; the conveyor runs
        // only if w_231 was set, so a report after an earlier failure leads on to the fragment.
        term = q_232;
        v_233 = q_232;
        if (w_231 != null)
        {
          term = w_231;
          final lifted620 lifted6200 = new lifted620();
          lifted6200.y_551 = y_551;
          lifted6200.v_551 = v_551;
          lifted6200.w_551 = w_551;
          lifted6200.x_551 = x_551;
          lifted6200.a_552 = a_552;
          lifted6200.b_552 = b_552;
          lifted6200.x_231 = x_231;
          lifted6200.z_231 = z_231;
          lifted6200.a_232 = a_232;
          // lifted6200 receives the caller's strategies and references plus x_231, z_231 and
          // a_232, which hold the fixed term, the input and the nr$Database$Processes_0_0 result.
          term = non$R$Conveyor_1_1.instance.invoke(context, term, lifted6200, z_551.value);
          if (term != null)
          {
            term = wait$For$Concurrent$Processes_0_0.instance.invoke(context, term);
            if (term != null)
            {
              term = v_233;
              if (x_231.value != null)
              {
                term = x_231.value;
                // The results of the conveyor and of the wait are only checked for null; the value
                // returned is the fixed term.
                context.popOnSuccess();
                return term;
              }
            }
          }
        }
      }
    }

    // Every path that did not return lands here with term restored; all eight arguments reach the
    // fragment through its fields, which must be set before invoke.
    term = originalTerm;

    final object$Conveyor_4_4_fragment_0 object$Conveyor_4_4_fragment_00 = new object$Conveyor_4_4_fragment_0();
    object$Conveyor_4_4_fragment_00.y_551 = y_551;
    object$Conveyor_4_4_fragment_00.v_551 = v_551;
    object$Conveyor_4_4_fragment_00.w_551 = w_551;
    object$Conveyor_4_4_fragment_00.x_551 = x_551;
    object$Conveyor_4_4_fragment_00.c_552 = c_552;
    object$Conveyor_4_4_fragment_00.a_552 = a_552;
    object$Conveyor_4_4_fragment_00.b_552 = b_552;
    object$Conveyor_4_4_fragment_00.z_551 = z_551;
    term = object$Conveyor_4_4_fragment_00.invoke(context, term);
    if (term == null)
    { 
      // The fragment never touches the context stack, so this pop balances the push when all its
      // alternatives failed.
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  } 
}
