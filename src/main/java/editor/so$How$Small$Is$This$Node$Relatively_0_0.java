/*
 * Computes const314 minus the real quotient of two values taken from the same input. nr$Nodes_0_0
 * gives the numerator and $Nr$Nodes_0_0 the denominator; divr_0_0 divides them and subt_0_0
 * subtracts. If any step fails, a second, identical run of the four steps follows, and its failure
 * fails the strategy.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.divr_0_0;
import org.strategoxt.stratego_lib.subt_0_0;

public class so$How$Small$Is$This$Node$Relatively_0_0 extends Strategy 
{

   public static so$How$Small$Is$This$Node$Relatively_0_0 instance = new so$How$Small$Is$This$Node$Relatively_0_0();

   @Override
   public IStrategoTerm invoke(Context context, IStrategoTerm term)
   { 
		ITermFactory termFactory = context.getFactory();

		IStrategoTerm result = null;
		
		context.push("soHowSmallIsThisNodeRelatively_0_0");
		
		IStrategoTerm i0_432 = term;
		IStrategoTerm f_432 = null;
		IStrategoTerm g_432 = null;

		i0_432 = term;

		result = nr$Nodes_0_0.instance.invoke(context, i0_432);
		if (result != null)
		{
			f_432 = result;
			// Resets term to the input so the second call sees the same term as the first.
			term = i0_432;

		result = $Nr$Nodes_0_0.instance.invoke(context, term);
		if (result != null)
		{
			g_432 = result;

		// Example: results 3 and 12 form the pair (3, 12), which divr_0_0 turns into 0.25.
		result = termFactory.makeTuple(new IStrategoTerm[]{f_432, g_432});
		
		result = divr_0_0.instance.invoke(context, result);
		if (result != null)
		{

		// The constant comes first, so the result is const314 minus the quotient, not the reverse.
		result = termFactory.makeTuple(new IStrategoTerm[]{editor_2.const314, result});
		
		result = subt_0_0.instance.invoke(context, result);
		if (result != null)
		{
		context.popOnSuccess();
		return result;
		}
		}
		}
		}

		IStrategoTerm a_432 = null;
		IStrategoTerm c_432 = null;

		// term still holds the original input here whichever step failed, since it is only ever
		// reset to it.
		c_432 = term;

		result = nr$Nodes_0_0.instance.invoke(context, c_432);
		if (result == null)
		{
			context.popOnFailure();
			return null;
		}
		else
		{
			a_432 = result;
			term = c_432;

		result = $Nr$Nodes_0_0.instance.invoke(context, term);
		if (result == null)
		{
			context.popOnFailure();
			return null;
		}
		else
		{

		result = termFactory.makeTuple(new IStrategoTerm[]{a_432, result});
		
		result = divr_0_0.instance.invoke(context, result);
		if (result == null)
		{
			context.popOnFailure();
			return null;
		}
		else
		{

		result = termFactory.makeTuple(new IStrategoTerm[]{editor_2.const314, result});
		
		result = subt_0_0.instance.invoke(context, result);
		if (result == null)
		{
			context.popOnFailure();
			return null;
		}
		else
		{
		context.popOnSuccess();
		return result;

		}

		}

		}

		}

   }
}
