/*
 * Adds a weight entry to a Transformation term. compute$Weight_0_0 runs on the whole term, and its
 * result w is wrapped as Weight(w) and prepended to the list in the third child. So
 * Transformation(a, b, list) becomes Transformation(a, b, [Weight(w) | list]). The strategy fails
 * for any other constructor, when the weight cannot be computed, or when the third child does not
 * pass the list check. After a failed first attempt on a Transformation, the same steps run once
 * more.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

public class set$Weight$To$Anno_0_0 extends Strategy 
{

   public static set$Weight$To$Anno_0_0 instance = new set$Weight$To$Anno_0_0();

   @Override
   public IStrategoTerm invoke(Context context, IStrategoTerm term)
   { 
		ITermFactory termFactory = context.getFactory();

		IStrategoTerm result = null;
		
		context.push("setWeightToAnno_0_0");
		
		IStrategoConstructor cons_0 = null;

		// cons_0 stays null for non-application terms, so they match no branch and fail at the
		// constructor check below.
		if (term.getTermType() == IStrategoTerm.APPL ) cons_0 = ((IStrategoAppl)term).getConstructor();

		IStrategoTerm i1_429 = term;
		if (cons_0 == editor_2._consTransformation_3)
		{
		IStrategoTerm l_429 = null;
		IStrategoTerm m_429 = null;
		IStrategoTerm n_429 = null;
		IStrategoTerm o_429 = null;
		IStrategoTerm p_429 = null;

		l_429 = term.getSubterm(0);
		m_429 = term.getSubterm(1);
		n_429 = term.getSubterm(2);
		p_429 = term;

		result = compute$Weight_0_0.instance.invoke(context, i1_429);
		if (result != null)
		{
			o_429 = result;
			term = p_429;

		// A null from checkListTail on the third child skips the rebuild and leads to the second
		// attempt.
		IStrategoList tl_0 = Term.checkListTail(n_429);
		if (tl_0 != null)
		{
   
		// Example: Transformation(a, b, [x]) with weight w becomes Transformation(a, b,
		// [Weight(w), x]), reusing a and b as they are.
		result = termFactory.makeAppl(editor_2._consTransformation_3, new IStrategoTerm[]{l_429, m_429, termFactory.makeListCons(termFactory.makeAppl(editor_2._consWeight_1, new IStrategoTerm[]{o_429}), tl_0)});
		context.popOnSuccess();
		return result;
		}
		}
		term = i1_429;
		}

		if (cons_0 != editor_2._consTransformation_3)
		{
			context.popOnFailure();
			return null;
		}

		IStrategoTerm i2_429 = term;
		IStrategoTerm e_429 = null;
		IStrategoTerm f_429 = null;
		IStrategoTerm g_429 = null;
		IStrategoTerm h_429 = null;
		IStrategoTerm i_429 = null;

		e_429 = term.getSubterm(0);
		f_429 = term.getSubterm(1);
		g_429 = term.getSubterm(2);
		i_429 = term;

		result = compute$Weight_0_0.instance.invoke(context, i2_429);
		if (result == null)
		{
			context.popOnFailure();
			return null;
		}
		else
		{
			h_429 = result;
			term = i_429;

		IStrategoList tl_0 = Term.checkListTail(g_429);
		if (tl_0 == null)
		{
			context.popOnFailure();
			return null;
		}
		else
		{
   
		result = termFactory.makeAppl(editor_2._consTransformation_3, new IStrategoTerm[]{e_429, f_429, termFactory.makeListCons(termFactory.makeAppl(editor_2._consWeight_1, new IStrategoTerm[]{h_429}), tl_0)});
		context.popOnSuccess();
		return result;

		}

		}

   }
}
