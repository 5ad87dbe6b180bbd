/*
 * Advances a shared progress counter on each call and prints a mark once the counter has passed
 * the given limit, returning the input term unchanged. The counter is read through
 * $Progress$Indicator$Counter_0_0 and written through set$Progress$Indicator$Counter_0_0; when the
 * read fails, the counter is first initialised to editor_2.const112. If updating fails, the
 * failure is reported with the current stack frame names through report_failure_1_0. If that also
 * fails, the whole sequence is repeated once before the strategy returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.fprint_0_0;
import org.strategoxt.stratego_lib.gt_0_0;
import org.strategoxt.stratego_lib.inc_0_0;
import org.strategoxt.stratego_lib.report_failure_1_0;

public class progress$Indicator_0_1 extends Strategy 
{ 
    public static progress$Indicator_0_1 instance = new progress$Indicator_0_1();
    

    public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm limit) {
        final ITermFactory termFactory = context.getFactory();
        context.push("progressIndicator_0_1");
        IStrategoTerm initial = term;
        IStrategoTerm counter = null;
        IStrategoTerm result = null;
        result = term;
        IStrategoTerm beforeUpdate = term;
        term = editor_2.const112;
        IStrategoTerm startValue = term;
        // startValue keeps editor_2.const112 so that the initialising write below can still use it
        // after the read has replaced term.
        term = $Progress$Indicator$Counter_0_0.instance.invoke(context, term); 
        update: {
            // read the counter, initialising it when it is not set yet
            if(term != null || (term = set$Progress$Indicator$Counter_0_0.instance.invoke(context, startValue)) != null) {
                counter = term;
                IStrategoTerm counterCopy = null;
                counterCopy = term;
                term = termFactory.makeTuple(counter, limit);
                // gt_0_0 fails unless the counter is strictly greater than the limit. With a limit
                // of 10, a counter of 10 is still incremented to 11, and only the next call,
                // seeing 11, prints and resets.
                term = gt_0_0.instance.invoke(context, term); 
                if(term == null) {
                    term = inc_0_0.instance.invoke(context, counter); 
                    if(term == null) {
                        // A failed increment skips the write and falls through to the failure
                        // reporting below.
                        break update;
                    }
                }
                else
                {
                    // counter passed the limit: print a mark and reset it
                    term = counterCopy;
                    // The mark printed is editor_2.const183, and the counter is reset to the same
                    // editor_2.const112 used for initialisation.
                    term = fprint_0_0.instance.invoke(context, editor_2.const183); 
                    if(term == null) {
                        break update;
                    }
                    term = editor_2.const112;
                }
                // One write covers both branches, storing either the incremented value or the
                // reset value.
                term = set$Progress$Indicator$Counter_0_0.instance.invoke(context, term); 
                if(term != null) {
                    // On success the result is the term the strategy was given, not the counter.
                    term = result;
                    context.popOnSuccess();
                    return term;
                }
            }
        }
        term = beforeUpdate;
        // failedTerm holds the term that was current when the update failed; it reaches
        // report_failure_1_0 through the z_352 field of lifted845.
        TermReference failedTerm = new TermReference();
        report: {
            if(failedTerm.value == null) {
                failedTerm.value = term;
            }
            else if(failedTerm.value != term && !failedTerm.value.match(term)) {
                break report;
            }
            // The primitive's result, the frame names of the stack, becomes the term that
            // report_failure_1_0 works on.
            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
            if(term != null) {
                lifted845 failureReport = new lifted845();
                failureReport.z_352 = failedTerm;
                term = report_failure_1_0.instance.invoke(context, term, failureReport); 
                if(term != null) {
                    // Once the failure is reported, the strategy still succeeds with the original
                    // term.
                    term = result;
                    context.popOnSuccess();
                    return term;
                }
            }
        }
        // Retries the whole update from the original term. Here the reporting step is the last
        // chance, and any failure in it returns null.
        term = initial;
        IStrategoTerm retryCounter = null;
        IStrategoTerm retryResult = null;
        retryResult = term;
        IStrategoTerm retryBeforeUpdate = term;
        term = editor_2.const112;
        IStrategoTerm retryStartValue = term;
        term = $Progress$Indicator$Counter_0_0.instance.invoke(context, term); 
        retryUpdate: {
            if(term != null || (term = set$Progress$Indicator$Counter_0_0.instance.invoke(context, retryStartValue)) != null) {
                retryCounter = term;
                IStrategoTerm retryCounterCopy = null;
                retryCounterCopy = term;
                term = termFactory.makeTuple(retryCounter, limit);
                term = gt_0_0.instance.invoke(context, term); 
                if(term == null) {
                    term = inc_0_0.instance.invoke(context, retryCounter); 
                    if(term == null) {
                        break retryUpdate;
                    }
                }
                else
                {
                    term = retryCounterCopy;
                    term = fprint_0_0.instance.invoke(context, editor_2.const183); 
                    if(term == null) {
                        break retryUpdate;
                    }
                    term = editor_2.const112;
                }
                term = set$Progress$Indicator$Counter_0_0.instance.invoke(context, term); 
                if(term != null) {
                    term = retryResult;
                    context.popOnSuccess();
                    return term;
                }
            }
        }
        term = retryBeforeUpdate;
        TermReference retryFailedTerm = new TermReference();
        if(retryFailedTerm.value == null) {
            retryFailedTerm.value = term;
        }
        else if(retryFailedTerm.value != term && !retryFailedTerm.value.match(term)) {
            context.popOnFailure();
            return null;
        }
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
        if(term == null) {
            context.popOnFailure();
            return null;
        }
        // lifted846 receives the captured term through its q_352 field, as lifted845 does through
        // z_352 above.
        lifted846 retryFailureReport = new lifted846();
        retryFailureReport.q_352 = retryFailedTerm;
        term = report_failure_1_0.instance.invoke(context, term, retryFailureReport); 
        if(term == null) {
            context.popOnFailure();
            return null;
        }
        term = retryResult;
        context.popOnSuccess();
        return term;
    }
}
