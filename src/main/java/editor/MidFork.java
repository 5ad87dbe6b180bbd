package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class MidFork extends Strategy 
{ 
	TermReference fsub_1_0;
	TermReference fsub_0_0;
	TermReference id_ref_1;
	TermReference cache_0_0;
	TermReference id_1;
	Strategy cache_id_strat_0_0;
	Strategy max_cache_size_0_1;
	Strategy is_j_d_b_c_database_0_1;
	Strategy trm_import_fork_0_0;

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term_28)
	{
		TermReference mid_visit_modulesR1_ = new TermReference();
		TermReference scopes_includeR1_ = new TermReference();
		TermReference bot_visit_modulesR1_ = new TermReference();
		MidGuard midguardR2_ = new MidGuard();
		MidMatch MidMatchR1_ = new MidMatch();
		midguardR2_.is_j_d_b_c_database_0_1 = is_j_d_b_c_database_0_1;
		midguardR2_.id_ref_1 = id_ref_1;
		MidMatchR1_.cache_id_strat_1 = cache_id_strat_0_0;
		MidMatchR1_.max_cache_size_0_2 = max_cache_size_0_1;
		MidMatchR1_.fsub_2 = fsub_0_0;
		MidMatchR1_.fsub_1_1 = fsub_1_0;
		MidMatchR1_.mid_visit_modulesR1 = bot_visit_modulesR1_;
		MidMatchR1_.cache_2 = cache_0_0;
		MidMatchR1_.scopes_includeR1 = scopes_includeR1_;
		MidMatchR1_.id_2 = mid_visit_modulesR1_;
		term_28 = conditional$Fork$And$Wait_5_1.instance.invoke(context, term_28, MidMatchR1_, snd_0_0.instance, midguardR2_, trm_import_fork_0_0, snd_0_0.instance, id_1.value);
		if (term_28 == null) return null;
		return term_28;
	}
}
