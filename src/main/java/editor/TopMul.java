/*
 * Multiplies the input by the value max$Cache$Size_0_0 derives from it, using mul_0_0. A null
 * result from either call makes the strategy fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.mul_0_0;

final class TopMul extends Strategy 
{ 
	/**
	 * Holds no state, so the one shared instance serves every caller.
	 */
	public static final TopMul instance = new TopMul();


	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term_1408)
	{
		l0: 
		{
			ITermFactory termFactory = (context.getFactory ());
			IStrategoTerm s_1_0_mul_id_0 = null;
			IStrategoTerm s_0_0_mul_id_0 = null;
			IStrategoTerm term_0_0_mul_id_0 = null;
			IStrategoTerm term_pre8 = (term_1408);
			s_1_0_mul_id_0 = (term_1408);
			term_1408 = term_pre8;
			s_0_0_mul_id_0 = (term_1408);
			term_0_0_mul_id_0 = s_1_0_mul_id_0;
			term_1408 = max$Cache$Size_0_0.instance.invoke(context, term_0_0_mul_id_0);
			if (term_1408 == null) break l0;
			// The input goes first and the size second. For example, if the input is 4 and
			// max$Cache$Size_0_0 yields 10, mul_0_0 gets (4, 10) and returns 40.
			term_1408 = termFactory.makeTuple(s_0_0_mul_id_0, term_1408);
			term_1408 = mul_0_0.instance.invoke(context, term_1408);
			if (term_1408 == null) break l0;
			return term_1408;
		}
		return null;
	}
}
