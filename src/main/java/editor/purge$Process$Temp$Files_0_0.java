/*
 * Runs a cleanup keyed by the current process id and returns the input term unchanged. invoke gets
 * the process id and looks up $Temp$File$Cache_0_0 for it. It maps lifted869 over the result and
 * then undefines the const188 dynamic rule for that id. If any step fails, the failure is reported
 * with the stack frame names. If that report fails as well, the whole sequence runs once more,
 * using lifted871 and lifted872.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.dr_undefine_rule_0_2;
import org.strategoxt.stratego_lib.get_pid_0_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.report_failure_1_0;

public class purge$Process$Temp$Files_0_0 extends Strategy 
{ 
 
  public static purge$Process$Temp$Files_0_0 instance = new purge$Process$Temp$Files_0_0();

 @Override
@SuppressWarnings("all") public IStrategoTerm invoke(Context context, IStrategoTerm term)
{
  // Every return path pops this frame exactly once.
  context.push("purgeProcessTempFiles_0_0");
  IStrategoTerm input = term;
  IStrategoTerm pid = null;
  IStrategoTerm original = null;
  original = term;
  IStrategoTerm beforePurge = term;
  IStrategoTerm purged = null;
  term = get_pid_0_0.instance.invoke(context, term);
  if(term != null)
  {
    pid = term;
    term = $Temp$File$Cache_0_0.instance.invoke(context, term);
    if(term == null)
    {
      // A failed cache lookup is treated as an empty list, so map runs over no elements and only
      // the undefine step can still fail.
      term = editor_2.constNil0;
    }
    term = map_1_0.instance.invoke(context, term, lifted869.instance);
    if(term != null)
    {
      purged = term;
      term = dr_undefine_rule_0_2.instance.invoke(context, purged, editor_2.const188, pid);
      if(term != null)
      {
        term = purged;
        // On success the input term is returned, not the mapped list.
        term = original;
        context.popOnSuccess();
        return term;
      }
    }
  }
  // report the failed purge with the current stack trace
  term = beforePurge;
  TermReference failedTerm = new TermReference();
  firstReport:
  {
    // failedTerm was just created, so its value is null here and it captures the term as it was
    // before purging; lifted870 receives this reference through t_362.
    if(failedTerm.value == null)
    {
      failedTerm.value = term;
    }
    else if(failedTerm.value != term && !failedTerm.value.match(term))
    {
      break firstReport;
    }
    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
    if(term != null)
    {
      lifted870 reportAction = new lifted870();
      reportAction.t_362 = failedTerm;
      // A successful report makes the strategy succeed with the original input; if it fails,
      // control reaches the second attempt.
      term = report_failure_1_0.instance.invoke(context, term, reportAction);
      if(term != null)
      {
        term = original;
        context.popOnSuccess();
        return term;
      }
    }
  }
  // Second attempt on the original input, using lifted871. If it fails and the stack lookup or the
  // report then fails too, the strategy fails.
  term = input;
  IStrategoTerm retryPid = null;
  IStrategoTerm retryOriginal = null;
  retryOriginal = term;
  IStrategoTerm beforeRetry = term;
  IStrategoTerm retryPurged = null;
  term = get_pid_0_0.instance.invoke(context, term);
  if(term != null)
  {
    retryPid = term;
    term = $Temp$File$Cache_0_0.instance.invoke(context, term);
    if(term == null)
    {
      term = editor_2.constNil0;
    }
    term = map_1_0.instance.invoke(context, term, lifted871.instance);
    if(term != null)
    {
      retryPurged = term;
      term = dr_undefine_rule_0_2.instance.invoke(context, retryPurged, editor_2.const188, retryPid);
      if(term != null)
      {
        term = retryPurged;
        term = retryOriginal;
        context.popOnSuccess();
        return term;
      }
    }
  }
  term = beforeRetry;
  TermReference retryFailedTerm = new TermReference();
  if(retryFailedTerm.value == null)
  {
    retryFailedTerm.value = term;
  }
  else if(retryFailedTerm.value != term && !retryFailedTerm.value.match(term))
  {
    context.popOnFailure();
    return null;
  }
  term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
  if(term == null)
  {
    context.popOnFailure();
    return null;
  }
  lifted872 retryReportAction = new lifted872();
  retryReportAction.g_362 = retryFailedTerm;
  term = report_failure_1_0.instance.invoke(context, term, retryReportAction);
  if(term == null)
  {
    context.popOnFailure();
    return null;
  }
  term = retryOriginal;
  context.popOnSuccess();
  return term;
}
 
}
