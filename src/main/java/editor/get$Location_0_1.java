/*
 * Resolves a path against a root term. A path not yet built with _consAPath_1 is wrapped in it and
 * resolved by a recursive call. Otherwise, or when that call fails, apath_eval_0_1 evaluates the
 * path and getfirst_1_0 with _Id takes the first element of its result. When that yields nothing,
 * errf_0_1 receives the path, the root and editor_2.const119, and its result is returned as the
 * location. If both fail, the current stack frame names go to report_failure_1_0 with a reporter
 * holding the path. The whole sequence then runs once more, and a second failure fails the
 * strategy.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.lang._Id;
import org.strategoxt.stratego_lib.getfirst_1_0;
import org.strategoxt.stratego_lib.report_failure_1_0;

public class get$Location_0_1 extends Strategy 
{
  
  public static get$Location_0_1 instance = new get$Location_0_1();

  
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm apath)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("getLocation_0_1");
    IStrategoTerm original = term;
    IStrategoTerm wrapTarget = null;
    term = apath;
    IStrategoTerm pathTerm = term;
    // a path that is not yet an APath gets wrapped and retried
    if(term.getTermType() != IStrategoTerm.APPL || editor_2._consAPath_1 != ((IStrategoAppl)term).getConstructor()) {
      term = pathTerm;
      wrapTarget = original;
      // The wrapped term always has _consAPath_1, so the recursive call skips this branch and
      // cannot wrap again.
      term = termFactory.makeAppl(editor_2._consAPath_1, new IStrategoTerm[]{apath});
      term = invoke(context, wrapTarget, term);
      if(term != null) {
        context.popOnSuccess();
        return term;
      }
    }
    // If the wrapped call fails, evaluation continues with the unwrapped path itself.
    term = original;
    IStrategoTerm beforeEval = term;
    IStrategoTerm root = null;
    IStrategoTerm found = null;
    IStrategoTerm pathBackup = null;
    root = term;
    term = apath;
    pathBackup = apath;
    IStrategoTerm evalInput = term;
    term = apath_eval_0_1.instance.invoke(context, root, apath);
    // Block l2 ends with either a location in found or a finished report. Breaking out of l1 skips
    // straight to the second attempt when the frame lookup or the report fails.
    l1: {
      l2: {
        if(term != null) {
          // getfirst_1_0 with _Id succeeds on the first element, so an empty result list fails
          // here and leads to errf_0_1.
          term = getfirst_1_0.instance.invoke(context, term, _Id.instance);
          if(term != null) {
            found = term;
            break l2;
          }
          IStrategoTerm errorArgs = null;
          term = termFactory.makeTuple(new IStrategoTerm[]{apath, root});
          errorArgs = term;
          // The tuple of path and root is sent with editor_2.const119; a non-null result counts as
          // the location just like one found by evaluation.
          term = errf_0_1.instance.invoke(context, errorArgs, editor_2.const119);
          if(term != null) {
            found = term;
            break l2;
          }
        }
        term = evalInput;
        TermReference failedRef = new TermReference();
        // failedRef is created just above, so this always binds the path term for the reporter
        // lifted727.
        if(failedRef.value == null) {
          failedRef.value = term;
        } else if(failedRef.value != term && !failedRef.value.match(term)) {
          break l1;
        }
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES,
            Term.NO_TERMS);
        if(term == null) {
          break l1;
        }
        lifted727 reporter = new lifted727();
        reporter.s_253 = failedRef;
        // Even when the report returns, found is still null, so control leaves block l1 and
        // reaches the second attempt.
        term = report_failure_1_0.instance.invoke(context, term, reporter);
        if(term == null) {
          break l1;
        }
      }
      term = pathBackup;
      if(found != null) {
        term = found;
        context.popOnSuccess();
        return term;
      }
    }
    // second attempt repeats the first on the original term
    term = beforeEval;
    IStrategoTerm retryOriginal = term;
    IStrategoTerm retryWrapTarget = null;
    term = apath;
    IStrategoTerm retryPathTerm = term;
    if(term.getTermType() != IStrategoTerm.APPL || editor_2._consAPath_1 != ((IStrategoAppl)term).getConstructor()) {
      term = retryPathTerm;
      retryWrapTarget = retryOriginal;
      term = termFactory.makeAppl(editor_2._consAPath_1, new IStrategoTerm[]{apath});
      term = invoke(context, retryWrapTarget, term);
      if(term != null) {
        context.popOnSuccess();
        return term;
      }
    }
    term = retryOriginal;
    IStrategoTerm retryRoot = null;
    IStrategoTerm retryFound = null;
    IStrategoTerm retryPathBackup = null;
    retryRoot = term;
    term = apath;
    retryPathBackup = apath;
    IStrategoTerm retryEvalInput = term;
    term = apath_eval_0_1.instance.invoke(context, retryRoot, apath);
    l3: {
      if(term != null) {
        term = getfirst_1_0.instance.invoke(context, term, _Id.instance);
        if(term != null) {
          retryFound = term;
          break l3;
        }
        IStrategoTerm retryErrorArgs = null;
        term = termFactory.makeTuple(new IStrategoTerm[]{apath, retryRoot});
        retryErrorArgs = term;
        term = errf_0_1.instance.invoke(context, retryErrorArgs, editor_2.const119);
        if(term != null) {
          retryFound = term;
          break l3;
        }
      }
      term = retryEvalInput;
      TermReference retryFailedRef = new TermReference();
      if(retryFailedRef.value == null) {
        retryFailedRef.value = term;
      } else if(retryFailedRef.value != term && !retryFailedRef.value.match(term)) {
        context.popOnFailure();
        return null;
      }
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES,
          Term.NO_TERMS);
      if(term == null) {
        context.popOnFailure();
        return null;
      }
      lifted729 retryReporter = new lifted729();
      retryReporter.b_253 = retryFailedRef;
      term = report_failure_1_0.instance.invoke(context, term, retryReporter);
      if(term == null) {
        context.popOnFailure();
        return null;
      }
    }
    term = retryPathBackup;
    // A report that returns still leaves retryFound null, so the strategy fails here.
    if(retryFound == null) {
      context.popOnFailure();
      return null;
    }
    term = retryFound;
    context.popOnSuccess();
    return term;
  }

  
}
