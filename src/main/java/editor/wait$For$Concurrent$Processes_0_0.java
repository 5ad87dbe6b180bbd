/*
 * Takes the process list from $Cfw$Processes_0_0, prints it through debug_1_0 with lifted1033, and
 * waits for each entry with waitpid via map_1_0. If any of those steps fails, the failure is
 * reported through report_failure_1_0 with the current stack frame names and a closure holding the
 * input. A dynamic rule is then reset with dr_set_rule_0_3, with the same reporting on failure. On
 * success the strategy returns its input unchanged, not any intermediate result.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.debug_1_0;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.report_failure_1_0;
import org.strategoxt.stratego_lib.waitpid_0_0;

public class wait$For$Concurrent$Processes_0_0 extends Strategy 
{ 
	public static wait$For$Concurrent$Processes_0_0 instance = new wait$For$Concurrent$Processes_0_0();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term) {
		ITermFactory termFactory = context.getFactory();
		context.push("waitForConcurrentProcesses_0_0");
		IStrategoTerm input = term;
		term = $Cfw$Processes_0_0.instance.invoke(context, term);
		if (term == null || (term = debug_1_0.instance.invoke(context, term, lifted1033.instance)) == null
				|| (term = map_1_0.instance.invoke(context, term, waitpid_0_0.instance)) == null) {
			term = input;
			// The reference is bound to the input so the lifted1035 closure can reach the term
			// that was being processed.
			TermReference failedTerm = new TermReference();
			if (failedTerm.value == null) {
				failedTerm.value = term;
			} else if (failedTerm.value != term && !failedTerm.value.match(term)) {
				context.popOnFailure();
				return null;
			}
			term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES,
					Term.NO_TERMS);
			if (term == null) {
				context.popOnFailure();
				return null;
			}
			lifted1035 waitFailure = new lifted1035();
			waitFailure.q_439 = failedTerm;
			// When reporting succeeds, control continues to the rule reset below rather than
			// returning.
			term = report_failure_1_0.instance.invoke(context, term, waitFailure);
			if (term == null) {
				context.popOnFailure();
				return null;
			}
		}
		// Reset the dynamic rule to an empty list
		term = termFactory.makeTuple(editor_2.const332, editor_2.constNil0);
		term = dr_set_rule_0_3.instance.invoke(context, editor_2.constNil0, editor_2.const331, editor_2.constCons29, term);
		if (term != null) {
			context.popOnSuccess();
			// The input is returned, so callers see the same term they passed in.
			return input;
		}
		term = input;
		TermReference failedTerm = new TermReference();
		if (failedTerm.value == null) {
			failedTerm.value = term;
		} else if (failedTerm.value != term && !failedTerm.value.match(term)) {
			context.popOnFailure();
			return null;
		}
		term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
		if (term != null) {
			lifted1036 resetFailure = new lifted1036();
			resetFailure.v_439 = failedTerm;
			// Only if the failure report itself succeeds does the strategy still succeed with its
			// input.
			term = report_failure_1_0.instance.invoke(context, term, resetFailure);
			if (term != null) {
				context.popOnSuccess();
				return input;
			}
		}
		context.popOnFailure();
		return null;
	}
}
