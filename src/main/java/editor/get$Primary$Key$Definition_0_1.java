/*
 * Builds a key-definition string for a Type term whose second child is None. The third child must
 * pass SRTS_one with lifted918. It is then filtered by lifted919 and mapped by lifted920 and
 * lifted921. The result is interleaved with editor_2.const24 and concatenated. That text is placed
 * between editor_2.const227 and the elements of editor_2.constCons17, joined again and returned as
 * a one-element list. If the key text cannot be built, the input is reported with the current
 * stack frames and the strategy fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.SRTS_one;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.filter_1_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

public class get$Primary$Key$Definition_0_1 extends Strategy 
{ 
  public static get$Primary$Key$Definition_0_1 instance = new get$Primary$Key$Definition_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm originalTerm, IStrategoTerm refG375)
  {
    ITermFactory termFactory = context.getFactory();

    // The argument is wrapped so that lifted920 can read it through its name field.
    final TermReference g_375 = new TermReference(refG375);

    context.push("getPrimaryKeyDefinition_0_1");
    IStrategoTerm term = originalTerm;
    IStrategoTerm h_375 = null;
    IStrategoTerm j_375 = null;
    IStrategoTerm n_375 = null;
    IStrategoTerm q_375 = null;
    // Only a Type application whose second child is None gets past these checks; any other term
    // falls through to the failure exit at the end.
    if (term.getTermType() == IStrategoTerm.APPL && editor_2._consType_3 == ((IStrategoAppl)term).getConstructor())
    {
      IStrategoTerm u_430 = term.getSubterm(1);
      if (u_430.getTermType() == IStrategoTerm.APPL && editor_2._consNone_0 == ((IStrategoAppl)u_430).getConstructor())
      {
        h_375 = term.getSubterm(2);
        n_375 = term;
        // SRTS_one acts only as a guard: it succeeds when lifted918 succeeds on one child of
        // h_375. Its result is then dropped and the Type term restored.
        term = SRTS_one.instance.invoke(context, h_375, lifted918.instance);
        if (term != null)
        {
          term = n_375;
          q_375 = n_375;
          IStrategoTerm w_375 = null;
          // filter keeps the elements of h_375 on which lifted919 succeeds, holding that
          // strategy's results.
          term = filter_1_0.instance.invoke(context, h_375, lifted919.instance);
          l0:
          {
            if (term != null)
            {
              lifted920 mapper920 = new lifted920();
              mapper920.name = g_375;
              term = map_1_0.instance.invoke(context, term, mapper920);
              if (term != null)
              {
                term = map_1_0.instance.invoke(context, term, lifted921.instance);
                if (term != null)
                {
                  w_375 = term;
                  term = interleave_0_1.instance.invoke(context, w_375, editor_2.const24);
                  if (term != null)
                  {
                    term = concat_strings_0_0.instance.invoke(context, term);
                    if (term != null)
                    {
                      j_375 = term;
                      break l0;
                    }
                  }
                }
              }
            }
            // building the key list failed: report with the current stack trace
            term = n_375;
            IStrategoTerm l_375 = null;
            IStrategoTerm m_375 = null;
            IStrategoTerm y_375 = null;
            l_375 = term;
            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
            if (term == null)
            {
              context.popOnFailure();
              return null;
            }
            m_375 = term;
            y_375 = l_375;
            // report_with_failure receives the Type term, editor_2.const226 and the frame names.
            // If it returns a term instead of failing, j_375 is still null, so the check below
            // still makes the strategy fail.
            term = report_with_failure_0_2.instance.invoke(context, y_375, editor_2.const226, m_375);
            if (term == null)
            {
              context.popOnFailure();
              return null;
            }
          }
          term = q_375;
          if (j_375 != null)
          {
            // The nested conses give the list const227, the key text, then the elements of
            // constCons17, and concat_strings joins them in that order.
            term = termFactory.makeListCons(editor_2.const227, termFactory.makeListCons(j_375, (IStrategoList)editor_2.constCons17));
            term = concat_strings_0_0.instance.invoke(context, term);
            if (term != null)
            {
              term = termFactory.makeListCons(term, (IStrategoList)editor_2.constNil0);
              context.popOnSuccess();

              return term;
            }
          }
        }
      }
    }
    context.popOnFailure();
    return null;
  }

}
