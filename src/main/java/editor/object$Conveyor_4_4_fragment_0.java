/*
 * Holds the arguments of object$Conveyor_4_4 in fields and retries its pipeline on a term with
 * constructor editor_2._consModelDatabase_3 as four further alternatives, run in sequence. Each
 * alternative restarts from originalTerm with fresh TermReferences. It runs
 * nr$Database$Processes_0_0, fix$Ids_0_1, get$Fixed$Id$Count_1_2 and max$Cache$Size_0_0, builds a
 * work list, and runs non$R$Conveyor_1_1 then wait$For$Concurrent$Processes_0_0, returning the
 * fix$Ids_0_1 result on success. The first three map TopMul over the numbered copies; the last
 * maps lifted654 and returns null when it fails. The calling strategy owns the context frame, so
 * nothing here pushes or pops it.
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

final class object$Conveyor_4_4_fragment_0 extends Strategy 
{ 
  /**
   * c_552's value is the second argument of fix$Ids_0_1 in every alternative; the field must be
   * set before invoke, since each alternative reads .value from it.
   */
  TermReference c_552;
  /**
   * a_552 and b_552 supply the two term arguments of get$Fixed$Id$Count_1_2 and are also handed to
   * each conveyor closure.
   */
  TermReference a_552;
  TermReference b_552;
  /**
   * z_551's value is the term argument of each non$R$Conveyor_1_1 call.
   */
  TermReference z_551;
  /**
   * y_551 is the strategy argument of get$Fixed$Id$Count_1_2; it and v_551, w_551 and x_551 are
   * passed on to the conveyor closures, and the latter three are not invoked here.
   */
  Strategy y_551;
  Strategy v_551;
  Strategy w_551;
  Strategy x_551;

  /**
   * The caller reads the result: a null makes object$Conveyor_4_4 pop on failure, a non-null term
   * makes it pop on success.
   */
  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    final ITermFactory termFactory = context.getFactory();
    // A failed alternative leaves term pointing at some intermediate result, so each later
    // alternative first restores this saved input.
    final IStrategoTerm originalTerm = term;
    IStrategoTerm p_228 = null;
    final TermReference s_228 = new TermReference();
    final TermReference t_228 = new TermReference();
    IStrategoTerm u_228 = null;
    final TermReference x_228 = new TermReference();
    final TermReference y_228 = new TermReference();
    final TermReference z_228 = new TermReference();
    IStrategoTerm a_230 = null;
    IStrategoTerm v_230 = null;

    attempt:
    {
      // y_228 starts empty, so this first binding always succeeds and records the input that
      // fix$Ids_0_1 later receives.
      if (y_228.value == null)
        y_228.value = term;
      else if (y_228.value != term && !y_228.value.match(term))
        break attempt;

      // A term of any other type or constructor skips this alternative with no side effects; since
      // all four test the same constructor, such input ends in null.
      if (term.getTermType() == IStrategoTerm.APPL && editor_2._consModelDatabase_3 == ((IStrategoAppl)term).getConstructor())
      {
        p_228 = term.getSubterm(0);
        a_230 = term;
        final IStrategoTerm innerTerm = term;
        IStrategoTerm h_230 = null;
        IStrategoTerm i_230 = null;
        // p_228 is subterm 0 of the database term; the result is bound to z_228 and handed to
        // lifted629, not used by the counting steps.
        term = nr$Database$Processes_0_0.instance.invoke(context, p_228);
        prepared:
        {
          preparationFailed:
          {
            if (term != null)
            {
              if (z_228.value == null)
                z_228.value = term;
              else if (z_228.value != term && !z_228.value.match(term))
                break preparationFailed;

              if (y_228.value != null)
              {
                // The result in x_228 is both the input to the count step and the value returned
                // when the whole alternative succeeds.
                term = fix$Ids_0_1.instance.invoke(context, y_228.value, c_552.value);
                if (term != null)
                {
                  if (x_228.value == null)
                    x_228.value = term;
                  else if (x_228.value != term && !x_228.value.match(term))
                    break preparationFailed;

                  // s_228 holds the count; i_230 keeps it so term can be restored after
                  // max$Cache$Size_0_0, while the division reads s_228.
                  term = get$Fixed$Id$Count_1_2.instance.invoke(context, term, y_551, a_552.value, b_552.value);
                  if (term != null)
                  {
                    if (s_228.value == null)
                      s_228.value = term;
                    else if (s_228.value != term && !s_228.value.match(term))
                      break preparationFailed;

                    i_230 = term;
                    term = max$Cache$Size_0_0.instance.invoke(context, term);
                    if (term != null)
                    {
                      h_230 = term;
                      term = i_230;
                      if (s_228.value != null)
                      {
                        // With a count of 7 and a maximum of 3, divi gives 2 because integer
                        // division drops the remainder, and add_0_0 then adds const2 to give
                        // t_228.
                        term = termFactory.makeTuple(s_228.value, h_230);
                        term = divi_0_0.instance.invoke(context, term);
                        if (term != null)
                        {
                          term = termFactory.makeTuple(term, editor_2.const2);
                          term = add_0_0.instance.invoke(context, term);
                          if (term != null)
                          {
                            if (t_228.value == null)
                              t_228.value = term;
                            else if (t_228.value != term && !t_228.value.match(term))
                              break preparationFailed;

                            if (t_228.value != null)
                            {
                              // copy_0_0 expands the pair into t_228 copies of const2; map_1_0
                              // fails as a whole if TopMul fails on any one element, so u_228 is
                              // set only when every item succeeds.
                              term = termFactory.makeTuple(t_228.value, editor_2.const2);
                              term = copy_0_0.instance.invoke(context, term);
                              if (term != null)
                              {
                                term = number_1_0.instance.invoke(context, term, snd_0_0.instance);
                                if (term != null)
                                {
                                  term = map_1_0.instance.invoke(context, term, TopMul.instance);
                                  if (term != null)
                                  {
                                    // The debug call on const4 gets lifted628 with the count and
                                    // the item total; its returned term is discarded, since term
                                    // is reset to a_230 once preparation ends.
                                    u_228 = term;
                                    term = editor_2.const4;
                                    final lifted628 lifted6280 = new lifted628();
                                    lifted6280.s_228 = s_228;
                                    lifted6280.t_228 = t_228;
                                    term = debug_1_0.instance.invoke(context, term, lifted6280);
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
          IStrategoTerm a_229 = null;
          IStrategoTerm e_229 = null;
          IStrategoTerm u_230 = null;
          a_229 = term;
          // The report receives the input database term, const72 and the frame names; if either
          // call returns null this alternative is abandoned and the next starts from originalTerm.
          term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
          if (term == null)
            break attempt;
          e_229 = term;
          u_230 = a_229;
          term = report_with_failure_0_2.instance.invoke(context, u_230, editor_2.const72, e_229);
          if (term == null)
            break attempt;
        }

        // a_230 and v_230 both hold the input database term; term is set to v_230 before the final
        // check, but the value returned is x_228's.
        term = a_230;
        v_230 = a_230;
        // u_228 is still null when preparation failed before the work list was built, so such a
        // failure, even after a report that returned a term, passes on to the next alternative.
        if (u_228 != null)
        {
          term = u_228;
          final lifted629 lifted6290 = new lifted629();
          lifted6290.y_551 = y_551;
          lifted6290.v_551 = v_551;
          lifted6290.w_551 = w_551;
          lifted6290.x_551 = x_551;
          lifted6290.a_552 = a_552;
          lifted6290.b_552 = b_552;
          lifted6290.x_228 = x_228;
          lifted6290.y_228 = y_228;
          lifted6290.z_228 = z_228;
          // lifted629 gets the strategy and reference fields plus x_228, y_228 and z_228, so the
          // per-item closure can reach the fixed term, the input and the nr$Database$Processes_0_0
          // result.
          term = non$R$Conveyor_1_1.instance.invoke(context, term, lifted6290, z_551.value);
          if (term != null)
          {
            term = wait$For$Concurrent$Processes_0_0.instance.invoke(context, term);
            if (term != null)
            {
              term = v_230;
              if (x_228.value != null)
              {
                term = x_228.value;
                // Returns without popping; object$Conveyor_4_4 pops after this method returns.
                return term;
              }
            }
          }
        }
      }
    }

    // Second alternative: the same steps with new references, so bindings made by the first
    // attempt cannot make a match fail here.
    term = originalTerm;

    IStrategoTerm j_226 = null;
    final TermReference l_226 = new TermReference();
    final TermReference m_226 = new TermReference();
    IStrategoTerm n_226 = null;
    final TermReference o_226 = new TermReference();
    final TermReference p_226 = new TermReference();
    final TermReference q_226 = new TermReference();
    IStrategoTerm c_227 = null;
    IStrategoTerm u_227 = null;

    attempt:
    {
      if (p_226.value == null)
        p_226.value = term;
      else if (p_226.value != term && !p_226.value.match(term))
        break attempt;

      if (term.getTermType() == IStrategoTerm.APPL && editor_2._consModelDatabase_3 == ((IStrategoAppl)term).getConstructor())
      {
        // j_226 is subterm 0 and c_227 the whole database term, which is restored into term after
        // preparation ends.
        j_226 = term.getSubterm(0);
        c_227 = term;
        final IStrategoTerm innerTerm = term;
        IStrategoTerm i_227 = null;
        IStrategoTerm j_227 = null;
        term = nr$Database$Processes_0_0.instance.invoke(context, j_226);
        prepared:
        {
          preparationFailed:
          {
            if (term != null)
            {
              if (q_226.value == null)
                q_226.value = term;
              else if (q_226.value != term && !q_226.value.match(term))
                break preparationFailed;

              if (p_226.value != null)
              {
                // p_226 holds the input; the fix$Ids_0_1 result goes to o_226, which feeds the
                // count step and is the value returned on success.
                term = fix$Ids_0_1.instance.invoke(context, p_226.value, c_552.value);
                if (term != null)
                {
                  if (o_226.value == null)
                    o_226.value = term;
                  else if (o_226.value != term && !o_226.value.match(term))
                    break preparationFailed;

                  term = get$Fixed$Id$Count_1_2.instance.invoke(context, term, y_551, a_552.value, b_552.value);
                  if (term != null)
                  {
                    // l_226 records the count that the division reads; j_227 only lets term be
                    // restored after the maximum is fetched.
                    if (l_226.value == null)
                      l_226.value = term;
                    else if (l_226.value != term && !l_226.value.match(term))
                      break preparationFailed;

                    j_227 = term;
                    term = max$Cache$Size_0_0.instance.invoke(context, term);
                    if (term != null)
                    {
                      i_227 = term;
                      term = j_227;
                      if (l_226.value != null)
                      {
                        // With a count of 3 and a maximum of 5, divi gives 0, so m_226 is just
                        // const2 and copy_0_0 builds that many items.
                        term = termFactory.makeTuple(l_226.value, i_227);
                        term = divi_0_0.instance.invoke(context, term);
                        if (term != null)
                        {
                          term = termFactory.makeTuple(term, editor_2.const2);
                          term = add_0_0.instance.invoke(context, term);
                          if (term != null)
                          {
                            if (m_226.value == null)
                              m_226.value = term;
                            else if (m_226.value != term && !m_226.value.match(term))
                              break preparationFailed;

                            if (m_226.value != null)
                            {
                              term = termFactory.makeTuple(m_226.value, editor_2.const2);
                              term = copy_0_0.instance.invoke(context, term);
                              if (term != null)
                              {
                                term = number_1_0.instance.invoke(context, term, snd_0_0.instance);
                                if (term != null)
                                {
                                  term = map_1_0.instance.invoke(context, term, TopMul.instance);
                                  if (term != null)
                                  {
                                    n_226 = term;
                                    term = editor_2.const4;
                                    // lifted637 receives the count and item total as references,
                                    // and only the success of the debug call decides whether
                                    // preparation is done.
                                    final lifted637 lifted6370 = new lifted637();
                                    lifted6370.l_226 = l_226;
                                    lifted6370.m_226 = m_226;
                                    term = debug_1_0.instance.invoke(context, term, lifted6370);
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
          IStrategoTerm r_226 = null;
          IStrategoTerm s_226 = null;
          IStrategoTerm t_227 = null;
          r_226 = term;
          term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
          if (term == null)
            break attempt;
          s_226 = term;
          t_227 = r_226;
          // A report that returns a term keeps this alternative alive, but without n_226 the
          // conveyor is skipped and the next alternative runs.
          term = report_with_failure_0_2.instance.invoke(context, t_227, editor_2.const72, s_226);
          if (term == null)
            break attempt;
        }

        term = c_227;
        u_227 = c_227;
        if (n_226 != null)
        {
          term = n_226;
          final lifted638 lifted6380 = new lifted638();
          lifted6380.y_551 = y_551;
          lifted6380.v_551 = v_551;
          lifted6380.w_551 = w_551;
          lifted6380.x_551 = x_551;
          lifted6380.a_552 = a_552;
          lifted6380.b_552 = b_552;
          lifted6380.o_226 = o_226;
          lifted6380.p_226 = p_226;
          lifted6380.q_226 = q_226;
          // lifted6380 gets this alternative's o_226, p_226 and q_226, the counterparts of the
          // first alternative's fixed term, input and process result.
          term = non$R$Conveyor_1_1.instance.invoke(context, term, lifted6380, z_551.value);
          if (term != null)
          {
            term = wait$For$Concurrent$Processes_0_0.instance.invoke(context, term);
            if (term != null)
            {
              term = u_227;
              if (o_226.value != null)
              {
                term = o_226.value;
                return term;
              }
            }
          }
        }
      }
    }

    // Third alternative, again from the saved input with new references.
    term = originalTerm;

    IStrategoTerm c_224 = null;
    final TermReference e_224 = new TermReference();
    final TermReference h_224 = new TermReference();
    IStrategoTerm i_224 = null;
    final TermReference l_224 = new TermReference();
    final TermReference n_224 = new TermReference();
    final TermReference p_224 = new TermReference();
    IStrategoTerm c_225 = null;
    IStrategoTerm u_225 = null;

    attempt:
    {
      if (n_224.value == null)
        n_224.value = term;
      else if (n_224.value != term && !n_224.value.match(term))
        break attempt;

      if (term.getTermType() == IStrategoTerm.APPL && editor_2._consModelDatabase_3 == ((IStrategoAppl)term).getConstructor())
      {
        c_224 = term.getSubterm(0);
        c_225 = term;
        final IStrategoTerm innerTerm = term;
        IStrategoTerm i_225 = null;
        IStrategoTerm j_225 = null;
        term = nr$Database$Processes_0_0.instance.invoke(context, c_224);
        prepared:
        {
          preparationFailed:
          {
            if (term != null)
            {
              if (p_224.value == null)
                p_224.value = term;
              else if (p_224.value != term && !p_224.value.match(term))
                break preparationFailed;

              if (n_224.value != null)
              {
                // n_224 holds the input; l_224 receives the fix$Ids_0_1 result that is returned on
                // success, e_224 the count and h_224 the item total.
                term = fix$Ids_0_1.instance.invoke(context, n_224.value, c_552.value);
                if (term != null)
                {
                  if (l_224.value == null)
                    l_224.value = term;
                  else if (l_224.value != term && !l_224.value.match(term))
                    break preparationFailed;

                  term = get$Fixed$Id$Count_1_2.instance.invoke(context, term, y_551, a_552.value, b_552.value);
                  if (term != null)
                  {
                    if (e_224.value == null)
                      e_224.value = term;
                    else if (e_224.value != term && !e_224.value.match(term))
                      break preparationFailed;

                    j_225 = term;
                    term = max$Cache$Size_0_0.instance.invoke(context, term);
                    if (term != null)
                    {
                      i_225 = term;
                      term = j_225;
                      if (e_224.value != null)
                      {
                        // The division and addition follow the same rule: count divi maximum, plus
                        // const2.
                        term = termFactory.makeTuple(e_224.value, i_225);
                        term = divi_0_0.instance.invoke(context, term);
                        if (term != null)
                        {
                          term = termFactory.makeTuple(term, editor_2.const2);
                          term = add_0_0.instance.invoke(context, term);
                          if (term != null)
                          {
                            if (h_224.value == null)
                              h_224.value = term;
                            else if (h_224.value != term && !h_224.value.match(term))
                              break preparationFailed;

                            if (h_224.value != null)
                            {
                              term = termFactory.makeTuple(h_224.value, editor_2.const2);
                              term = copy_0_0.instance.invoke(context, term);
                              if (term != null)
                              {
                                term = number_1_0.instance.invoke(context, term, snd_0_0.instance);
                                if (term != null)
                                {
                                  term = map_1_0.instance.invoke(context, term, TopMul.instance);
                                  if (term != null)
                                  {
                                    // i_224 keeps the work list for the conveyor; lifted646 gets
                                    // e_224 and h_224 for the debug call.
                                    i_224 = term;
                                    term = editor_2.const4;
                                    final lifted646 lifted6460 = new lifted646();
                                    lifted6460.e_224 = e_224;
                                    lifted6460.h_224 = h_224;
                                    term = debug_1_0.instance.invoke(context, term, lifted6460);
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
          IStrategoTerm q_224 = null;
          IStrategoTerm r_224 = null;
          IStrategoTerm t_225 = null;
          q_224 = term;
          term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
          if (term == null)
            break attempt;
          r_224 = term;
          t_225 = q_224;
          term = report_with_failure_0_2.instance.invoke(context, t_225, editor_2.const72, r_224);
          if (term == null)
            break attempt;
        }

        term = c_225;
        u_225 = c_225;
        if (i_224 != null)
        {
          term = i_224;
          // lifted647 receives the strategy and reference fields plus l_224, n_224 and p_224.
          final lifted647 lifted6470 = new lifted647();
          lifted6470.y_551 = y_551;
          lifted6470.v_551 = v_551;
          lifted6470.w_551 = w_551;
          lifted6470.x_551 = x_551;
          lifted6470.a_552 = a_552;
          lifted6470.b_552 = b_552;
          lifted6470.l_224 = l_224;
          lifted6470.n_224 = n_224;
          lifted6470.p_224 = p_224;
          term = non$R$Conveyor_1_1.instance.invoke(context, term, lifted6470, z_551.value);
          if (term != null)
          {
            term = wait$For$Concurrent$Processes_0_0.instance.invoke(context, term);
            if (term != null)
            {
              term = u_225;
              if (l_224.value != null)
              {
                term = l_224.value;
                return term;
              }
            }
          }
        }
      }
    }

    // Fourth and last alternative: instead of breaking out to a further attempt, each failure
    // returns null and ends the fragment.
    term = originalTerm;

    IStrategoTerm n_221 = null;
    final TermReference p_221 = new TermReference();
    final TermReference s_221 = new TermReference();
    IStrategoTerm t_221 = null;
    final TermReference u_221 = new TermReference();
    final TermReference v_221 = new TermReference();
    final TermReference w_221 = new TermReference();
    IStrategoTerm j_222 = null;
    IStrategoTerm h_223 = null;

    // v_221 is new, so the input is always bound here and the return below is never taken.
    if (v_221.value == null)
      v_221.value = term;
    else if (v_221.value != term && !v_221.value.match(term))
      return null;

    if (term.getTermType() == IStrategoTerm.APPL && editor_2._consModelDatabase_3 == ((IStrategoAppl)term).getConstructor())
    {
      n_221 = term.getSubterm(0);
      j_222 = term;
      final IStrategoTerm innerTerm = term;
      IStrategoTerm p_222 = null;
      IStrategoTerm r_222 = null;
      term = nr$Database$Processes_0_0.instance.invoke(context, n_221);
      prepared:
      {
        preparationFailed:
        {
          if (term != null)
          {
            if (w_221.value == null)
              w_221.value = term;
            else if (w_221.value != term && !w_221.value.match(term))
              break preparationFailed;

            if (v_221.value != null)
            {
              // u_221 receives the fix$Ids_0_1 result, which is returned on success; p_221 then
              // takes the count and s_221 the item total.
              term = fix$Ids_0_1.instance.invoke(context, v_221.value, c_552.value);
              if (term != null)
              {
                if (u_221.value == null)
                  u_221.value = term;
                else if (u_221.value != term && !u_221.value.match(term))
                  break preparationFailed;

                term = get$Fixed$Id$Count_1_2.instance.invoke(context, term, y_551, a_552.value, b_552.value);
                if (term != null)
                {
                  if (p_221.value == null)
                    p_221.value = term;
                  else if (p_221.value != term && !p_221.value.match(term))
                    break preparationFailed;

                  r_222 = term;
                  term = max$Cache$Size_0_0.instance.invoke(context, term);
                  if (term != null)
                  {
                    p_222 = term;
                    term = r_222;
                    if (p_221.value != null)
                    {
                      term = termFactory.makeTuple(p_221.value, p_222);
                      term = divi_0_0.instance.invoke(context, term);
                      if (term != null)
                      {
                        term = termFactory.makeTuple(term, editor_2.const2);
                        term = add_0_0.instance.invoke(context, term);
                        if (term != null)
                        {
                          if (s_221.value == null)
                            s_221.value = term;
                          else if (s_221.value != term && !s_221.value.match(term))
                            break preparationFailed;

                          if (s_221.value != null)
                          {
                            term = termFactory.makeTuple(s_221.value, editor_2.const2);
                            term = copy_0_0.instance.invoke(context, term);
                            if (term != null)
                            {
                              term = number_1_0.instance.invoke(context, term, snd_0_0.instance);
                              if (term != null)
                              {
                                // This alternative maps lifted654 over the numbered copies, where
                                // the others map TopMul; a failure on any element leaves the work
                                // list unset.
                                term = map_1_0.instance.invoke(context, term, lifted654.instance);
                                if (term != null)
                                {
                                  t_221 = term;
                                  term = editor_2.const4;
                                  final lifted655 lifted6550 = new lifted655();
                                  // lifted655 takes the count and item total through fields named
                                  // pRef and sRef.
                                  lifted6550.pRef = p_221;
                                  lifted6550.sRef = s_221;
                                  term = debug_1_0.instance.invoke(context, term, lifted6550);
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
        IStrategoTerm x_221 = null;
        IStrategoTerm y_221 = null;
        IStrategoTerm g_223 = null;
        x_221 = term;
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
        // A null from the stack trace primitive or from the report ends the fragment with null
        // rather than moving on.
        if (term == null)
          return null;
        y_221 = term;
        g_223 = x_221;
        term = report_with_failure_0_2.instance.invoke(context, g_223, editor_2.const72, y_221);
        if (term == null)
          return null;
      }

      term = j_222;
      h_223 = j_222;
      if (t_221 != null)
      {
        term = t_221;
        final lifted656 lifted6560 = new lifted656();
        lifted6560.yStrategy = y_551;
        lifted6560.vStrategy = v_551;
        lifted6560.wStrategy = w_551;
        lifted6560.xStrategy = x_551;
        lifted6560.aRef = a_552;
        lifted6560.bRef = b_552;
        lifted6560.uRef = u_221;
        lifted6560.vRef = v_221;
        lifted6560.wRef = w_221;
        // lifted6560 receives the four strategies, a_552, b_552, and u_221, v_221 and w_221 under
        // their Ref names.
        term = non$R$Conveyor_1_1.instance.invoke(context, term, lifted6560, z_551.value);
        if (term != null)
        {
          term = wait$For$Concurrent$Processes_0_0.instance.invoke(context, term);
          if (term != null)
          {
            term = h_223;
            if (u_221.value != null)
            {
              term = u_221.value;
              return term;
            }
          }
        }
      }
    }

    // Reached for a term that is not a database application, a missing work list, or a failed
    // conveyor or wait; the caller then pops on failure.
    return null;
  } 
}
