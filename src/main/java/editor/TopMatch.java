/*
 * Takes a pair, loads cached objects for it and passes them to non$R$Conveyor_1_1; if loading
 * fails, TopReport reports the failure. The pair's parts are bound into, or matched against, the
 * shared mid_visit_modulesR0 and id_2 references. The loaded objects are kept in
 * top_include_definitionsR0, which the final call reads. cache_2 must already be bound by the
 * caller. Any failed step makes the outer block return null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.report_failure_1_0;

final class TopMatch extends Strategy 
{ 
	TermReference fsub_2;
	TermReference fsub_1_1;
	TermReference top_include_definitionsR0;
	TermReference mid_visit_modulesR0;
	TermReference cache_2;
	TermReference id_2;
	Strategy cache_id_strat_1;
	Strategy max_cache_size_0_2;

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term_22)
	{
		l4: 
		{
			IStrategoTerm term_preF11 = (term_22);
			IStrategoTerm var_result_984 = (term_22);
			IStrategoTerm var_root_35 = null;
			l14: 
			{
				l18: 
				{
					// Only a two-element tuple goes on; anything else jumps straight to the
					// failure path.
					if (term_22.getTermType() == IStrategoTerm.TUPLE && term_22.getSubtermCount() == 2)
						;
					else
						break l18;
					// An unbound reference is bound to the subterm here. One that is already bound
					// must equal it, so a later call with a different element fails.
					if (mid_visit_modulesR0.value == null) mid_visit_modulesR0.value = term_22.getSubterm(0);
					else if (mid_visit_modulesR0.value == term_22.getSubterm(0) || mid_visit_modulesR0.value.match(term_22.getSubterm(0)))
						;
					else
						break l18;
					if (id_2.value == null) id_2.value = term_22.getSubterm(1);
					else if (id_2.value == term_22.getSubterm(1) || id_2.value.match(term_22.getSubterm(1)))
						;
					else
						break l18;
					if (cache_2.value != null)
						term_22 = cache_2.value;
					else
						break l18;
					// The cache term is kept because max$Cache$Size_0_0 replaces the current term.
					// get$Fixed$Ids_1_4 then receives that result as its current term, with the
					// cache as an argument.
					var_root_35 = (cache_2.value);
					term_22 = max$Cache$Size_0_0.instance.invoke(context, term_22);
					if (term_22 == null) break l18;
					term_22 = get$Fixed$Ids_1_4.instance.invoke(context, var_root_35, cache_id_strat_1, fsub_2.value, fsub_1_1.value, mid_visit_modulesR0.value, term_22);
					if (term_22 == null) break l18;
					term_22 = load$Objects_0_1.instance.invoke(context, term_22, cache_2.value);
					if (term_22 == null) break l18;
					// bind the loaded objects, or match them against an earlier binding
					if (top_include_definitionsR0.value == null)
					{
						top_include_definitionsR0.value = term_22;
						break l14;
					}
					if (top_include_definitionsR0.value == term_22 || top_include_definitionsR0.value.match(term_22))
						break l14;
				}
				// loading failed: report the stack trace and exit
				term_22 = term_preF11;
				// Captures the original input term so that TopReport can log it next to the stack
				// frame names.
				TermReference fsub_loop_1610 = new TermReference();
				l85: 
				{
					if (fsub_loop_1610.value == null)
					{
						fsub_loop_1610.value = term_22;
						break l85;
					}
					if (fsub_loop_1610.value == term_22 || fsub_loop_1610.value.match(term_22))
						break l85;
					break l4;
				}
				term_22 = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term_22, Term.NO_STRATEGIES, Term.NO_TERMS);
				if (term_22 == null) break l4;
				TopReport TopReportR0 = new TopReport();
				TopReportR0.fsub_loop_1610 = fsub_loop_1610;
				term_22 = report_failure_1_0.instance.invoke(context, term_22, TopReportR0);
				if (term_22 == null) break l4;
			}
			// Reached after a successful bind or after report_failure_1_0 returns. The null check
			// covers the failure path, where top_include_definitionsR0 may never have been bound.
			term_22 = var_result_984;
			if (top_include_definitionsR0.value == null) break l4;
			term_22 = non$R$Conveyor_1_1.instance.invoke(context, top_include_definitionsR0.value, max_cache_size_0_2, id_2.value);
			if (term_22 == null) break l4;
			return term_22;
		}
		return null;
	}
}
