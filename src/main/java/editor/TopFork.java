package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class TopFork extends Strategy 
{ 
	TermReference fsub_0_0;
	TermReference fsub_1_0;
	TermReference id_ref_0;
	TermReference cache_0_0;
	TermReference id_0_0;
	Strategy cache_id_strat_0_0;
	Strategy max_cache_size_0_1;
	Strategy is_j_d_b_c_database_0_0;
	Strategy trm_import_fork_0_0;

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term_23)
	{
		TermReference mid_visit_modulesR0_ = new TermReference();
		TermReference top_include_definitionsR0_ = new TermReference();
		TermReference midR1_ = new TermReference();
		TopGuard topguardR2_ = new TopGuard();
		TopMatch TopMatchR1_ = new TopMatch();
		topguardR2_.is_j_d_b_c_database_0_1 = is_j_d_b_c_database_0_0;
		topguardR2_.id_ref_1 = id_ref_0;
		TopMatchR1_.cache_id_strat_1 = cache_id_strat_0_0;
		TopMatchR1_.max_cache_size_0_2 = max_cache_size_0_1;
		TopMatchR1_.fsub_2 = fsub_0_0;
		TopMatchR1_.fsub_1_1 = fsub_1_0;
		TopMatchR1_.mid_visit_modulesR0 = midR1_;
		TopMatchR1_.cache_2 = cache_0_0;
		TopMatchR1_.top_include_definitionsR0 = top_include_definitionsR0_;
		TopMatchR1_.id_2 = mid_visit_modulesR0_;
		term_23 = conditional$Fork$And$Wait_5_1.instance.invoke(context, term_23, TopMatchR1_, snd_0_0.instance, topguardR2_, trm_import_fork_0_0, snd_0_0.instance, id_0_0.value);
		if (term_23 == null) return null;
		return term_23;
	}
}
