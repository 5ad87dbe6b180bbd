/*
 * Applies lifted736 bottom-up across the single child of an APath term and wraps the rewritten
 * child in a new APath; any other term fails. If the first pass fails, the same pass runs again
 * before the strategy gives up.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.bottomup_1_0;

public class simplify$A$Path_0_0 extends Strategy 
{

   public static simplify$A$Path_0_0 instance = new simplify$A$Path_0_0();

   @Override
   public IStrategoTerm invoke(Context context, IStrategoTerm term)
   { 
		ITermFactory termFactory = context.getFactory();

		IStrategoTerm result = null;
		
		context.push("simplifyAPath_0_0");
		
		IStrategoConstructor cons_0 = null;

		if (term.getTermType() == IStrategoTerm.APPL ) cons_0 = ((IStrategoAppl)term).getConstructor();

		IStrategoTerm i1_264 = term;
		if (cons_0 == editor_2._consAPath_1)
		{
		IStrategoTerm u_264 = null;
		u_264 = term.getSubterm(0);

		// bottomup_1_0 applies lifted736 to children before their parent; a failure on any node
		// fails the whole pass and yields null.
		result = bottomup_1_0.instance.invoke(context, u_264 , lifted736.instance);
		if (result != null)
		{

		result = termFactory.makeAppl(editor_2._consAPath_1, new IStrategoTerm[]{result});
		context.popOnSuccess();
		return result;

		}
		term = i1_264;
		}

		// Also catches non-application input, where cons_0 stayed null.
		if (cons_0 != editor_2._consAPath_1)
		{
			context.popOnFailure();
			return null;
		}

		IStrategoTerm q_264 = null;
		q_264 = term.getSubterm(0);

		// The fallback repeats the same bottomup pass with lifted736.
		result = bottomup_1_0.instance.invoke(context, q_264 , lifted736.instance);
		if (result == null)
		{
			context.popOnFailure();
			return null;
		}

		result = termFactory.makeAppl(editor_2._consAPath_1, new IStrategoTerm[]{result});
		context.popOnSuccess();
		return result;

   }
}
