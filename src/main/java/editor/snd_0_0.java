/*
 * Returns the second element of a list holding at least two elements, or else the second component
 * of a two-element tuple. Any other term fails, for example [a], a triple (a, b, c) or an
 * application. Example: [a, b, c] gives b, and (a, b) gives b.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class snd_0_0 extends Strategy 
{

   public static snd_0_0 instance = new snd_0_0();

   @Override
   public IStrategoTerm invoke(Context context, IStrategoTerm term)
   { 

		IStrategoTerm result = null;
		
		// second element of a list with at least two elements
		IStrategoTerm i0_343 = term;
		IStrategoTerm h_343 = null;
		if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty()) 
		{
			IStrategoTerm tailterm = ((IStrategoList)term).tail();
			if (tailterm.getTermType() == IStrategoTerm.LIST && !((IStrategoList)tailterm).isEmpty()) 
			{
				h_343 = ((IStrategoList)tailterm).head();

				result = h_343;
				return result;
			}
		}
		term = i0_343;

		// second element of a pair
		IStrategoTerm i1_343 = term;
		IStrategoTerm g_343 = null;
		if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount()==2) 
		{
			g_343 = term.getSubterm(1);

			result = g_343;
			return result;
		}
		term = i1_343;

		// These two checks repeat the list and pair tests above in the same order.
		IStrategoTerm i2_343 = term;
		IStrategoTerm f_343 = null;
		if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty()) 
		{
			IStrategoTerm tailterm = ((IStrategoList)term).tail();
			if (tailterm.getTermType() == IStrategoTerm.LIST && !((IStrategoList)tailterm).isEmpty()) 
			{
				f_343 = ((IStrategoList)tailterm).head();

				result = f_343;
				return result;
			}
		}
		term = i2_343;

		IStrategoTerm e_343 = null;
		// Anything that is not a two-element tuple fails here; the trace frame is pushed and
		// popped at once, so successful returns never touch the context stack.
		if (term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2) 
		{
			context.push("snd_0_0");
			context.popOnFailure();
			return null;
		}
		e_343 = term.getSubterm(1);

		result = e_343;
		return result;

   }
}
