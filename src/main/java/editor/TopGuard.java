/*
 * Returns the result of is_j_d_b_c_database_0_1 applied to the term bound in id_ref_1, but only
 * when is$J$D$B$C$Database_0_0 fails on that term. It returns null if id_ref_1 is unbound or
 * either check goes the wrong way.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class TopGuard extends Strategy 
{ 
	Strategy is_j_d_b_c_database_0_1;
	TermReference id_ref_1;

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term_216)
	{
		l22: 
		{
			if (id_ref_1.value != null)
				term_216 = id_ref_1.value;
			else
				break l22;
			// A failing test leaves null in term_216, so the bound term is saved here and restored
			// for the second strategy.
			IStrategoTerm term_pre2 = (term_216);
			// only proceeds when the term is not a JDBC database
			term_216 = is$J$D$B$C$Database_0_0.instance.invoke(context, term_216);
			if (term_216 != null) break l22;
			term_216 = term_pre2;
			term_216 = is_j_d_b_c_database_0_1.invoke(context, term_216);
			if (term_216 == null) break l22;
			return term_216;
		}
		return null;
	}
}
