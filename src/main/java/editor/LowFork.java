package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class LowFork extends Strategy 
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
	public IStrategoTerm invoke(Context context, IStrategoTerm term_25)
	{
		TermReference mid_visit_modulesR1_ = new TermReference();
		TermReference top_include_definitionsR1_ = new TermReference();
		TermReference bot_visit_modulesR1_ = new TermReference();
		LowGuard lowguardR2_ = new LowGuard();
		LowMatch LowMatchR1_ = new LowMatch();
		lowguardR2_.is_j_d_b_c_database_0_1 = is_j_d_b_c_database_0_1;
		lowguardR2_.id_ref_1 = id_ref_1;
		LowMatchR1_.cache_id_strat_1 = cache_id_strat_0_0;
		LowMatchR1_.max_cache_size_0_2 = max_cache_size_0_1;
		LowMatchR1_.fsub_2 = fsub_0_0;
		LowMatchR1_.fsub_1_1 = fsub_1_0;
		LowMatchR1_.mid_visit_modulesR1 = bot_visit_modulesR1_;
		LowMatchR1_.cache_2 = cache_0_0;
		LowMatchR1_.top_include_definitionsR1 = top_include_definitionsR1_;
		LowMatchR1_.id_2 = mid_visit_modulesR1_;
		term_25 = conditional$Fork$And$Wait_5_1.instance.invoke(context, term_25, LowMatchR1_, snd_0_0.instance, lowguardR2_, trm_import_fork_0_0, snd_0_0.instance, id_1.value);
		if (term_25 == null) return null;
		return term_25;
	}
}
