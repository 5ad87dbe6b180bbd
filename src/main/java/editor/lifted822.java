/*
 * Runs singular SQL generation and then plural SQL generation on the same input, each with the
 * strategy f_329 and terms taken from the reference fields. When a step fails, the input is stored
 * in a new reference and the stack trace frame names are fetched. report_failure_1_0 then runs
 * lifted823 or lifted824, which log at critical level and exit. When both steps succeed, the
 * original input is returned, not the generated output.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.report_failure_1_0;

final class lifted822 extends Strategy 
{ 
  TermReference o_328;
  TermReference p_328;
  TermReference r_328;
  TermReference s_328;
  TermReference t_328;
  Strategy f_329;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    IStrategoTerm input = null;
    IStrategoTerm result = null;
    f1:
    { 
      input = term;
      // A failure of either generation step is reported as critical, which ends the program
      IStrategoTerm singularInput = term;
      // Passes r_328, o_328, p_328 and t_328 in that order; the plural call below uses r_328,
      // s_328 and t_328 instead.
      term = editor.generate$Singular$Sql_1_4.instance.invoke(context, term, f_329, r_328.value, o_328.value, p_328.value, t_328.value);
      if (term == null)
      { 
        term = singularInput;
        TermReference singularFailure = new TermReference ();
        if (singularFailure.value == null)
        { 
          singularFailure.value = term;
        }
        else
        { 
          if (singularFailure.value != term && !singularFailure.value.match(term))
            break f1;
        }

        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
        if (term == null)
          break f1;
        // The new logger receives the reference holding the failing input, so the log entry can
        // show which term failed.
        lifted823 logSingularFailure = new lifted823 ();
        logSingularFailure.c_329 = singularFailure;
        term = report_failure_1_0.instance.invoke(context, term, logSingularFailure);
        if (term == null)
          break f1;
      }

      // Plural generation always starts from the original input, whatever the singular step
      // produced.
      term = input;
      result = input;
      IStrategoTerm pluralInput = term;
      term = editor.generate$Plural$Sql_1_3.instance.invoke(context, term, f_329, r_328.value, s_328.value, t_328.value);
      if (term == null)
      { 
        term = pluralInput;
        TermReference pluralFailure = new TermReference ();
        if (pluralFailure.value == null)
        { 
          pluralFailure.value = term;
        }
        else
        { 
          if (pluralFailure.value != term && !pluralFailure.value.match(term))
            break f1;
        }

        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
        if (term == null)
          break f1;
        lifted824 logPluralFailure = new lifted824 ();
        logPluralFailure.e_329 = pluralFailure;
        term = report_failure_1_0.instance.invoke(context, term, logPluralFailure);
        if (term == null)
          break f1;
      }

      // result holds the input saved before plural generation, so the output of both steps is not
      // returned.
      term = result;
      return term;
    }

    return null; 
  }
}
