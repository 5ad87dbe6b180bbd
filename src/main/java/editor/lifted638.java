/*
 * Wires a fresh LowGuard and LowMatch from the strategies and references in its fields and passes
 * both to conditional$Fork$And$Wait_5_1, along with snd_0_0 twice, x_551 and the value of q_226.
 * The result of that call is returned, and null from it means the step failed.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted638 extends Strategy 
{ 
	TermReference b_552;
	TermReference a_552;
	TermReference p_226;
	TermReference o_226;
	TermReference q_226;
	Strategy y_551;
	Strategy v_551;
	Strategy w_551;
	Strategy x_551;

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term_25)
	{
		// The three references are created anew on every call, so each invocation works with its
		// own unbound cells instead of those of an earlier call.
		TermReference mid_visit_modulesR1_ = new TermReference();
		TermReference top_include_definitionsR1_ = new TermReference();
		TermReference bot_visit_modulesR1_ = new TermReference();
		LowGuard lowguardR2_ = new LowGuard();
		LowMatch LowMatchR1_ = new LowMatch();
		lowguardR2_.is_j_d_b_c_database_0_1 = w_551;
		lowguardR2_.id_ref_1 = p_226;
		LowMatchR1_.cache_id_strat_1 = y_551;
		LowMatchR1_.max_cache_size_0_2 = v_551;
		LowMatchR1_.fsub_2 = a_552;
		LowMatchR1_.fsub_1_1 = b_552;
		LowMatchR1_.mid_visit_modulesR1 = bot_visit_modulesR1_;
		LowMatchR1_.cache_2 = o_226;
		LowMatchR1_.top_include_definitionsR1 = top_include_definitionsR1_;
		LowMatchR1_.id_2 = mid_visit_modulesR1_;
		term_25 = conditional$Fork$And$Wait_5_1.instance.invoke(context, term_25, LowMatchR1_, snd_0_0.instance, lowguardR2_, x_551, snd_0_0.instance, q_226.value);
		if (term_25 == null) return null;
		return term_25;
	}
}
