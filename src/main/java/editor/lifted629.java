/*
 * Wires a fresh MidGuard and MidMatch from the strategies and references in its fields and passes
 * both to conditional$Fork$And$Wait_5_1, along with snd_0_0 twice, x_551 and the value of z_228.
 * The result of that call is returned as is, null meaning failure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted629 extends Strategy 
{ 
	TermReference b_552;
	TermReference a_552;
	TermReference y_228;
	TermReference x_228;
	TermReference z_228;
	Strategy y_551;
	Strategy v_551;
	Strategy w_551;
	Strategy x_551;

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term_28)
	{
		// New references are made on each call, so the bindings one invocation leaves in them are
		// not seen by the next one.
		TermReference mid_visit_modulesR1_ = new TermReference();
		TermReference scopes_includeR1_ = new TermReference();
		TermReference bot_visit_modulesR1_ = new TermReference();
		MidGuard midguardR2_ = new MidGuard();
		MidMatch MidMatchR1_ = new MidMatch();
		midguardR2_.is_j_d_b_c_database_0_1 = w_551;
		midguardR2_.id_ref_1 = y_228;
		MidMatchR1_.cache_id_strat_1 = y_551;
		MidMatchR1_.max_cache_size_0_2 = v_551;
		MidMatchR1_.fsub_2 = a_552;
		MidMatchR1_.fsub_1_1 = b_552;
		MidMatchR1_.mid_visit_modulesR1 = bot_visit_modulesR1_;
		MidMatchR1_.cache_2 = x_228;
		MidMatchR1_.scopes_includeR1 = scopes_includeR1_;
		MidMatchR1_.id_2 = mid_visit_modulesR1_;
		term_28 = conditional$Fork$And$Wait_5_1.instance.invoke(context, term_28, MidMatchR1_, snd_0_0.instance, midguardR2_, x_551, snd_0_0.instance, z_228.value);
		if (term_28 == null) return null;
		return term_28;
	}
}
