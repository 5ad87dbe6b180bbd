/*
 * Calls dr_set_rule_0_3 on the input term with two editor_2 constants and a tuple that pairs
 * const186 with the input. It then returns the input unchanged, so the call's own result is
 * discarded. If the first call fails, an identical second call is tried, and the strategy fails
 * only when both fail. The context frame pushed at entry is popped on each of the three return
 * paths.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;

public class set$Progress$Indicator$Counter_0_0 extends Strategy 
{

   public static set$Progress$Indicator$Counter_0_0 instance = new set$Progress$Indicator$Counter_0_0();

   @Override
   public IStrategoTerm invoke(Context context, IStrategoTerm term)
   { 
		ITermFactory termFactory = context.getFactory();

		IStrategoTerm result = null;
		
		context.push("setProgressIndicatorCounter_0_0");
		
		IStrategoTerm i0_353 = term;
		IStrategoTerm s_353 = null;
		IStrategoTerm u_353 = null;
		IStrategoTerm y_353 = null;
		IStrategoTerm z_353 = null;
		IStrategoTerm b_354 = null;
		IStrategoTerm c_354 = null;
		IStrategoTerm d_354 = null;

		s_353 = term;
		u_353 = term;
		b_354 = term;
		y_353 = editor_2.const185;
		c_354 = b_354;
		z_353 = editor_2.constCons29;
		d_354 = c_354;

		// term is overwritten by this tuple, so the saved copies s_353 and i0_353 keep the
		// original input for the return and the retry.
		term = termFactory.makeTuple(new IStrategoTerm[]{editor_2.const186, u_353});
		
		result = dr_set_rule_0_3.instance.invoke(context, d_354, y_353, z_353, term);
		if (result == null)
		{
			IStrategoTerm i1_353 = i0_353;
			IStrategoTerm f_353 = null;
			IStrategoTerm h_353 = null;
			IStrategoTerm l_353 = null;
			IStrategoTerm m_353 = null;
			IStrategoTerm o_353 = null;
			IStrategoTerm p_353 = null;
			IStrategoTerm q_353 = null;

			f_353 = i1_353;
			h_353 = i1_353;
			o_353 = i1_353;
			l_353 = editor_2.const185;
			p_353 = o_353;
			m_353 = editor_2.constCons29;
			q_353 = p_353;

			term = termFactory.makeTuple(new IStrategoTerm[]{editor_2.const186, h_353});
			
			result = dr_set_rule_0_3.instance.invoke(context, q_353, l_353, m_353, term);
			if (result == null)
			{
				context.popOnFailure();
				return null;
			}
			else
			{
				result = f_353;
				context.popOnSuccess();
				return result;
			}

		}

		// Success yields the original input, not the value returned by dr_set_rule_0_3.
		result = s_353;
		context.popOnSuccess();
		return result;
   }
}
