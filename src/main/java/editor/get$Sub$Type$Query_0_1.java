/*
 * Builds a query string covering a type and its subtypes. get$Sub$Types is called with the input
 * and u_550, and the first element of its list is replaced by the input term. Each element is
 * mapped through TypeNameConcatA, interleaved with editor_2.const58 and concatenated. The joined
 * text is placed between editor_2.const47 and the elements of editor_2.constCons17, then
 * concatenated into the returned string. The sequence is tried up to five times from the original
 * term. A failed attempt reports the input through report_with_failure with editor_2.const59 and
 * the stack frames before the next attempt starts. The strategy fails only when the fifth attempt
 * fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

public class get$Sub$Type$Query_0_1 extends Strategy 
{ 
  public static get$Sub$Type$Query_0_1 instance = new get$Sub$Type$Query_0_1();

  /**
   * u_550 is passed unchanged to every get$Sub$Types call.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm originalTerm, IStrategoTerm u_550)
  {
    ITermFactory termFactory = context.getFactory();

    context.push("getSubTypeQuery_0_1");
    IStrategoTerm term = originalTerm;
    IStrategoTerm i_203 = null;
    IStrategoTerm n_203 = null;
    IStrategoTerm u_203 = null;
    // i_203 becomes the head of the rebuilt list. u_203 and w_203 keep the input so term can be
    // restored after each call overwrites it.
    i_203 = term;
    u_203 = term;
    IStrategoTerm v_203 = null;
    IStrategoTerm w_203 = null;
    IStrategoTerm b_204 = null;
    w_203 = term;
    term = get$Sub$Types_0_1.instance.invoke(context, i_203, u_550);
    // break l2 means the joined text is ready in n_203. break l1 abandons this attempt and moves
    // on to the second one.
    l1:
    {
      l2:
      {
        if (term != null)
        {
          v_203 = term;
          term = w_203;
          // When checkListTail yields null, this attempt goes to the report path.
          IStrategoList tail = Term.checkListTail(v_203);
          if (tail != null)
          {
            // The subtype list's first element is dropped and the input takes its place. For
            // example, input T with subtypes [X, A, B] gives [T, A, B].
            term = termFactory.makeListCons(i_203, tail);
            term = map_1_0.instance.invoke(context, term, TypeNameConcatA.instance);
            if (term != null)
            {
              b_204 = term;
              // interleave_0_1 is applied with editor_2.const58 before concat_strings joins the
              // list into one string.
              term = interleave_0_1.instance.invoke(context, b_204, editor_2.const58);
              if (term != null)
              {
                term = concat_strings_0_0.instance.invoke(context, term);
                if (term != null)
                {
                  n_203 = term;
                  break l2;
                }
              }
            }
          }
        }
        // Any failure while building the text lands here: the input is reported with
        // editor_2.const59 and the current frame names.
        term = originalTerm;
        IStrategoTerm p_203 = null;
        IStrategoTerm r_203 = null;
        IStrategoTerm d_204 = null;
        p_203 = term;
        // If fetching the frame names fails, break l1 skips the result step and abandons this
        // attempt.
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
        if (term == null)
        {
          break l1;
        }
        r_203 = term;
        d_204 = p_203;
        // If report_with_failure returns a term, control reaches the check below with n_203 still
        // null, so the attempt ends without a result.
        term = report_with_failure_0_2.instance.invoke(context, d_204, editor_2.const59, r_203);
        if (term == null)
        {
          break l1;
        }
      }
      term = u_203;
      // n_203 is set only on the break l2 path, so this test tells a built string apart from a
      // reported failure.
      if (n_203 != null)
      {
        // The nested conses give the list const47, the joined text, then the elements of
        // constCons17, and concat_strings joins them in that order into the final string.
        term = termFactory.makeListCons(editor_2.const47, termFactory.makeListCons(n_203, (IStrategoList)editor_2.constCons17));
        term = concat_strings_0_0.instance.invoke(context, term);
        if (term != null)
        {
          context.popOnSuccess();

          return term;
        }
      }
    }
    // The second attempt repeats the first with fresh locals, using labels l3/l4 in place of
    // l1/l2.
    term = originalTerm;
    IStrategoTerm p_202 = null;
    IStrategoTerm r_202 = null;
    IStrategoTerm u_202 = null;
    p_202 = term;
    u_202 = term;
    IStrategoTerm v_202 = null;
    IStrategoTerm w_202 = null;
    IStrategoTerm a_203 = null;
    w_202 = term;
    // Each attempt calls get$Sub$Types again instead of reusing an earlier result.
    term = get$Sub$Types_0_1.instance.invoke(context, p_202, u_550);
    l3:
    {
      l4:
      {
        if (term != null)
        {
          v_202 = term;
          term = w_202;
          IStrategoList tail = Term.checkListTail(v_202);
          if (tail != null)
          {
            term = termFactory.makeListCons(p_202, tail);
            term = map_1_0.instance.invoke(context, term, TypeNameConcatA.instance);
            if (term != null)
            {
              a_203 = term;
              term = interleave_0_1.instance.invoke(context, a_203, editor_2.const58);
              if (term != null)
              {
                term = concat_strings_0_0.instance.invoke(context, term);
                if (term != null)
                {
                  r_202 = term;
                  break l4;
                }
              }
            }
          }
        }
        term = originalTerm;
        IStrategoTerm s_202 = null;
        IStrategoTerm t_202 = null;
        IStrategoTerm c_203 = null;
        s_202 = term;
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
        // If fetching the frames or reporting fails, control breaks out of l3 and skips to the
        // third attempt.
        if (term == null)
        {
          break l3;
        }
        t_202 = term;
        c_203 = s_202;
        term = report_with_failure_0_2.instance.invoke(context, c_203, editor_2.const59, t_202);
        if (term == null)
        {
          break l3;
        }
      }
      term = u_202;
      if (r_202 != null)
      {
        term = termFactory.makeListCons(editor_2.const47, termFactory.makeListCons(r_202, (IStrategoList)editor_2.constCons17));
        term = concat_strings_0_0.instance.invoke(context, term);
        if (term != null)
        {
          context.popOnSuccess();

          return term;
        }
      }
    }
    // The third attempt uses labels l5/l6, and its failure paths lead to the fourth attempt.
    term = originalTerm;
    IStrategoTerm w_201 = null;
    IStrategoTerm y_201 = null;
    IStrategoTerm b_202 = null;
    w_201 = term;
    b_202 = term;
    IStrategoTerm d_202 = null;
    IStrategoTerm e_202 = null;
    IStrategoTerm i_202 = null;
    e_202 = term;
    term = get$Sub$Types_0_1.instance.invoke(context, w_201, u_550);
    l5:
    {
      l6:
      {
        if (term != null)
        {
          d_202 = term;
          term = e_202;
          IStrategoList tail = Term.checkListTail(d_202);
          if (tail != null)
          {
            term = termFactory.makeListCons(w_201, tail);
            term = map_1_0.instance.invoke(context, term, TypeNameConcatA.instance);
            if (term != null)
            {
              i_202 = term;
              term = interleave_0_1.instance.invoke(context, i_202, editor_2.const58);
              if (term != null)
              {
                term = concat_strings_0_0.instance.invoke(context, term);
                if (term != null)
                {
                  y_201 = term;
                  break l6;
                }
              }
            }
          }
        }
        term = originalTerm;
        IStrategoTerm z_201 = null;
        IStrategoTerm a_202 = null;
        IStrategoTerm l_202 = null;
        z_201 = term;
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
        if (term == null)
        {
          break l5;
        }
        a_202 = term;
        l_202 = z_201;
        term = report_with_failure_0_2.instance.invoke(context, l_202, editor_2.const59, a_202);
        if (term == null)
        {
          break l5;
        }
      }
      term = b_202;
      if (y_201 != null)
      {
        term = termFactory.makeListCons(editor_2.const47, termFactory.makeListCons(y_201, (IStrategoList)editor_2.constCons17));
        term = concat_strings_0_0.instance.invoke(context, term);
        if (term != null)
        {
          context.popOnSuccess();

          return term;
        }
      }
    }
    // The fourth attempt uses labels l7/l8, and its failure paths lead to the fifth and last
    // attempt.
    term = originalTerm;
    IStrategoTerm c_201 = null;
    IStrategoTerm e_201 = null;
    IStrategoTerm h_201 = null;
    c_201 = term;
    h_201 = term;
    IStrategoTerm i_201 = null;
    IStrategoTerm k_201 = null;
    IStrategoTerm q_201 = null;
    k_201 = term;
    term = get$Sub$Types_0_1.instance.invoke(context, c_201, u_550);
    l7:
    {
      l8:
      {
        if (term != null)
        {
          i_201 = term;
          term = k_201;
          IStrategoList tail = Term.checkListTail(i_201);
          if (tail != null)
          {
            term = termFactory.makeListCons(c_201, tail);
            term = map_1_0.instance.invoke(context, term, TypeNameConcatA.instance);
            if (term != null)
            {
              q_201 = term;
              term = interleave_0_1.instance.invoke(context, q_201, editor_2.const58);
              if (term != null)
              {
                term = concat_strings_0_0.instance.invoke(context, term);
                if (term != null)
                {
                  e_201 = term;
                  break l8;
                }
              }
            }
          }
        }
        term = originalTerm;
        IStrategoTerm f_201 = null;
        IStrategoTerm g_201 = null;
        IStrategoTerm s_201 = null;
        f_201 = term;
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
        if (term == null)
        {
          break l7;
        }
        g_201 = term;
        s_201 = f_201;
        term = report_with_failure_0_2.instance.invoke(context, s_201, editor_2.const59, g_201);
        if (term == null)
        {
          break l7;
        }
      }
      term = h_201;
      if (e_201 != null)
      {
        term = termFactory.makeListCons(editor_2.const47, termFactory.makeListCons(e_201, (IStrategoList)editor_2.constCons17));
        term = concat_strings_0_0.instance.invoke(context, term);
        if (term != null)
        {
          context.popOnSuccess();

          return term;
        }
      }
    }
    // The fifth attempt needs only the label l9, because each failure here pops the frame and
    // returns null instead of trying again.
    term = originalTerm;
    IStrategoTerm l_200 = null;
    IStrategoTerm n_200 = null;
    IStrategoTerm q_200 = null;
    l_200 = term;
    q_200 = term;
    IStrategoTerm r_200 = null;
    IStrategoTerm s_200 = null;
    IStrategoTerm w_200 = null;
    s_200 = term;
    term = get$Sub$Types_0_1.instance.invoke(context, l_200, u_550);
    l9:
    {
      if (term != null)
      {
        r_200 = term;
        term = s_200;
        IStrategoList tail = Term.checkListTail(r_200);
        if (tail != null)
        {
          term = termFactory.makeListCons(l_200, tail);
          term = map_1_0.instance.invoke(context, term, TypeNameConcatA.instance);
          if (term != null)
          {
            w_200 = term;
            term = interleave_0_1.instance.invoke(context, w_200, editor_2.const58);
            if (term != null)
            {
              term = concat_strings_0_0.instance.invoke(context, term);
              if (term != null)
              {
                n_200 = term;
                // break l9 skips the report and goes straight to building the result.
                break l9;
              }
            }
          }
        }
      }
      term = originalTerm;
      IStrategoTerm o_200 = null;
      IStrategoTerm p_200 = null;
      IStrategoTerm y_200 = null;
      o_200 = term;
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
      if (term == null)
      {
        context.popOnFailure();
        return null;
      }
      p_200 = term;
      y_200 = o_200;
      // Each attempt can reach this report once, so an input that fails throughout can be reported
      // up to five times.
      term = report_with_failure_0_2.instance.invoke(context, y_200, editor_2.const59, p_200);
      if (term == null)
      {
        context.popOnFailure();
        return null;
      }
    }
    term = q_200;
    // n_200 is still null when the report returned a term, so the strategy fails here.
    if (n_200 == null)
    {
      context.popOnFailure();
      return null;
    }
    term = termFactory.makeListCons(editor_2.const47, termFactory.makeListCons(n_200, (IStrategoList)editor_2.constCons17));
    // Unlike in the earlier attempts, a concat_strings failure here ends the strategy.
    term = concat_strings_0_0.instance.invoke(context, term);
    if (term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();

    return term;
  }

}
