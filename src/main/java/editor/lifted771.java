/*
 * Runs on$Attributes$And$Model_1_2 on the input, with lifted772 as its strategy and the values of
 * qualifier and scope, and returns that call's result on success. On failure it saves the input in
 * a fresh reference, gets all frame names with SSL_stacktrace_get_all_frame_names, and passes them
 * to report_failure_1_0 with lifted773 as handler. The strategy then fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.report_failure_1_0;

final class lifted771 extends Strategy 
{ 
  TermReference qualifier;
  TermReference name;
  TermReference origin;
  TermReference scope;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm input = null;
    IStrategoTerm backup = null;
    IStrategoTerm result = null;
    input = term;
    backup = term;
    lifted772 resolveStrategy = new lifted772();
    // lifted772 receives these same four reference objects, so it reads whatever they hold when it
    // is invoked.
    resolveStrategy.qualifier = qualifier;
    resolveStrategy.name = name;
    resolveStrategy.origin = origin;
    resolveStrategy.scope = scope;
    term = on$Attributes$And$Model_1_2.instance.invoke(context, term, resolveStrategy, qualifier.value, scope.value);
    if(term != null)
      result = term;
    else
    {
      // Resolution failed: report the failure with the stack trace
      term = backup;
      // A new reference is unbound here, so it takes the input that was restored from backup.
      TermReference failedTerm = new TermReference();
      if (failedTerm.value == null)
      {
        failedTerm.value = term;
      }
      else if (failedTerm.value != term && !failedTerm.value.match(term))
      {
        return null;
      }
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
      if(term == null)
        return null;
    lifted773 failureHandler = new lifted773();
    failureHandler.failureTerm = failedTerm;
    term = report_failure_1_0.instance.invoke(context, term, failureHandler);
    if(term == null)
      return null;
    }
    // On the failure path result is still null, so even a successful report ends in the final
    // return null.
    term = input;
    if(result != null)
    {
      term = result;
      return term;
    }
    return null;
  }
}
