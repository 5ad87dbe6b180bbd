/*
 * Wires a fresh TopGuard and TopMatch from the strategies and references in its fields and passes
 * both to conditional$Fork$And$Wait_5_1, along with snd_0_0 twice, x_551 and the value of a_232.
 * Whatever that call returns is the result, with null meaning failure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted620 extends Strategy 
{ 
	TermReference a_552;
	TermReference b_552;
	TermReference z_231;
	TermReference x_231;
	TermReference a_232;
	Strategy y_551;
	Strategy v_551;
	Strategy w_551;
	Strategy x_551;

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term_23)
	{
		// These three references are created on every call, so each invocation starts with its own
		// unbound cells that are not shared with earlier calls.
		TermReference mid_visit_modulesR0_ = new TermReference();
		TermReference top_include_definitionsR0_ = new TermReference();
		TermReference midR1_ = new TermReference();
		TopGuard topguardR2_ = new TopGuard();
		TopMatch TopMatchR1_ = new TopMatch();
		topguardR2_.is_j_d_b_c_database_0_1 = w_551;
		topguardR2_.id_ref_1 = z_231;
		TopMatchR1_.cache_id_strat_1 = y_551;
		TopMatchR1_.max_cache_size_0_2 = v_551;
		TopMatchR1_.fsub_2 = a_552;
		TopMatchR1_.fsub_1_1 = b_552;
		TopMatchR1_.mid_visit_modulesR0 = midR1_;
		TopMatchR1_.cache_2 = x_231;
		TopMatchR1_.top_include_definitionsR0 = top_include_definitionsR0_;
		TopMatchR1_.id_2 = mid_visit_modulesR0_;
		term_23 = conditional$Fork$And$Wait_5_1.instance.invoke(context, term_23, TopMatchR1_, snd_0_0.instance, topguardR2_, x_551, snd_0_0.instance, a_232.value);
		if (term_23 == null) return null;
		return term_23;
	}
}
