/*
 * Calls dr_set_rule_0_3 on the input term with editor_2 constants const311 and constCons29 and a
 * tuple that pairs const312 with the input, then returns the input itself. A failed call is
 * retried once with the same arguments, and the strategy fails only when both calls fail. Its
 * context frame is popped on each of the three return paths.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;

public class set$Weight$Bound_0_0 extends Strategy 
{

   public static set$Weight$Bound_0_0 instance = new set$Weight$Bound_0_0();

   @Override
   public IStrategoTerm invoke(Context context, IStrategoTerm term)
   { 
		ITermFactory termFactory = context.getFactory();

		IStrategoTerm result = null;
		
		context.push("setWeightBound_0_0");
		
		IStrategoTerm i0_426 = term;
		IStrategoTerm f_426 = null;
		IStrategoTerm g_426 = null;
		IStrategoTerm h_426 = null;
		IStrategoTerm j_426 = null;
		IStrategoTerm k_426 = null;
		IStrategoTerm m_426 = null;
		IStrategoTerm n_426 = null;
		IStrategoTerm p_426 = null;

		f_426 = term;
		g_426 = term;
		// Reassigning term from f_426 keeps it equal to the input, so h_426, m_426 and the tuple
		// all refer to the original term.
		term = f_426;
		h_426 = term;
		m_426 = term;
		j_426 = editor_2.const311;
		n_426 = m_426;
		k_426 = editor_2.constCons29;
		p_426 = n_426;

		term = termFactory.makeTuple(new IStrategoTerm[]{editor_2.const312, h_426});
		
		result = dr_set_rule_0_3.instance.invoke(context, p_426, j_426, k_426, term);
		if (result == null)
		{
			IStrategoTerm i1_426 = i0_426;
			IStrategoTerm t_425 = null;
			IStrategoTerm v_425 = null;
			IStrategoTerm w_425 = null;
			IStrategoTerm y_425 = null;
			IStrategoTerm z_425 = null;
			IStrategoTerm b_426 = null;
			IStrategoTerm c_426 = null;
			IStrategoTerm d_426 = null;

			t_425 = i1_426;
			v_425 = i1_426;
			term = t_425;
			w_425 = term;
			b_426 = term;
			y_425 = editor_2.const311;
			c_426 = b_426;
			z_425 = editor_2.constCons29;
			d_426 = c_426;

			term = termFactory.makeTuple(new IStrategoTerm[]{editor_2.const312, w_425});
			
			result = dr_set_rule_0_3.instance.invoke(context, d_426, y_425, z_425, term);
			if (result == null)
			{
				context.popOnFailure();
				return null;
			}
			else
			{
				result = v_425;
				context.popOnSuccess();
				return result;
			}

		}

		// g_426 still holds the input, so the value returned by dr_set_rule_0_3 is discarded.
		result = g_426;
		context.popOnSuccess();
		return result;
   }
}
