/*
 * Performs one rewrite of a Step(first, rest) path node, trying rules in order and returning the
 * result of the first that matches. Step(RootPath, x) gives AbsPath(x). Step(AbbrContextStep, x)
 * gives x, and Step(x, AbbrContextStep) gives x. Step(_, Step(AbbrParentStep, x)) gives x.
 * Step(AbbrConsumeStep, x) with x not a Step gives constAbbrContextStep0, and
 * Step(AbbrConsumeStep, Step(_, x)) gives x. Any other term fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class simplify$A$Path$Component_0_0 extends Strategy 
{

   public static simplify$A$Path$Component_0_0 instance = new simplify$A$Path$Component_0_0();

   @Override
   public IStrategoTerm invoke(Context context, IStrategoTerm term)
   { 
		ITermFactory termFactory = context.getFactory();

		IStrategoTerm result = null;
		
		IStrategoConstructor cons_0 = null;

		// Non-application terms leave cons_0 null, so every Step check below is skipped and the
		// strategy fails.
		if (term.getTermType() == IStrategoTerm.APPL ) cons_0 = ((IStrategoAppl)term).getConstructor();

		IStrategoTerm i1_265 = term;
		// Order matters: Step(RootPath, AbbrContextStep) matches here and becomes
		// AbsPath(AbbrContextStep) before the AbbrContextStep rules are reached.
		if (cons_0 == editor_2._consStep_2)
		{
		IStrategoTerm u_265 = null;
		IStrategoTerm first_0 = term.getSubterm(0);
		if (first_0.getTermType() == IStrategoTerm.APPL && editor_2._consRootPath_0 == ((IStrategoAppl)first_0).getConstructor())
		{
		u_265 = term.getSubterm(1);

		result = termFactory.makeAppl(editor_2._consAbsPath_1, new IStrategoTerm[]{u_265});
		return result;

		}
		term = i1_265;
		}

		IStrategoTerm i2_265 = term;
		// Example: Step(AbbrContextStep, Step(a, b)) returns Step(a, b), dropping only the context
		// step.
		if (cons_0 == editor_2._consStep_2)
		{
		IStrategoTerm t_265 = null;
		IStrategoTerm first_0 = term.getSubterm(0);
		if (first_0.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrContextStep_0 == ((IStrategoAppl)first_0).getConstructor())
		{
		t_265 = term.getSubterm(1);

		result = t_265;
		return result;

		}
		term = i2_265;
		}

		IStrategoTerm i3_265 = term;
		// Reached only when the first child is neither RootPath nor AbbrContextStep; the first
		// child is kept and the trailing context step dropped, so Step(a, AbbrContextStep) returns
		// a.
		if (cons_0 == editor_2._consStep_2)
		{
		IStrategoTerm r_265 = null;
		r_265 = term.getSubterm(0);
		IStrategoTerm last_0 = term.getSubterm(1);
		if (last_0.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrContextStep_0 == ((IStrategoAppl)last_0).getConstructor())
		{

		result = r_265;
		return result;

		}
		term = i3_265;
		}

		IStrategoTerm i4_265 = term;
		// The outer first child is discarded too: Step(a, Step(AbbrParentStep, b)) returns b.
		if (cons_0 == editor_2._consStep_2)
		{
		IStrategoTerm q_265 = null;
		IStrategoTerm last_0 = term.getSubterm(1);
		// Only the nested step's first child is tested; its second child is returned whatever its
		// shape.
		if (last_0.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)last_0).getConstructor())
		{
		IStrategoTerm first_1 = last_0.getSubterm(0);
		if (first_1.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrParentStep_0 == ((IStrategoAppl)first_1).getConstructor())
		{
		q_265 = last_0.getSubterm(1);

		result = q_265;
		return result;

		}
		}
		term = i4_265;
		}

		IStrategoTerm i5_265 = term;
		// Together with the next rule this covers every Step whose first child is AbbrConsumeStep,
		// since the second child either is or is not a Step.
		if (cons_0 == editor_2._consStep_2)
		{
		IStrategoTerm n_265 = null;
		IStrategoTerm first_0 = term.getSubterm(0);
		if (first_0.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrConsumeStep_0 == ((IStrategoAppl)first_0).getConstructor())
		{
		n_265 = term.getSubterm(1);

		term = n_265;

		IStrategoTerm i6_265 = term;
		// term now holds the second child; when it is not a Step, the result is the constant
		// rather than any part of the input.
		if (term.getTermType() != IStrategoTerm.APPL || editor_2._consStep_2 != ((IStrategoAppl)term).getConstructor())
		{
		term = i6_265;
		result = editor_2.constAbbrContextStep0;
		return result;
		}

		}
		term = i5_265;
		}

		IStrategoTerm i7_265 = term;
		if (cons_0 == editor_2._consStep_2)
		{
		IStrategoTerm m_265 = null;
		IStrategoTerm first_0 = term.getSubterm(0);
		if (first_0.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrConsumeStep_0 == ((IStrategoAppl)first_0).getConstructor())
		{
		IStrategoTerm last_0 = term.getSubterm(1);
		if (last_0.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)last_0).getConstructor())
		{
		// Example: Step(AbbrConsumeStep, Step(a, b)) returns b, dropping the inner step's first
		// child a.
		m_265 = last_0.getSubterm(1);

		result = m_265;
		return result;

		}
		}
		term = i7_265;
		}

		// From here the six patterns above are tested again in the same order, with the same
		// result for each shape.
		IStrategoTerm i8_265 = term;
		if (cons_0 == editor_2._consStep_2)
		{
		IStrategoTerm k_265 = null;
		IStrategoTerm first_0 = term.getSubterm(0);
		if (first_0.getTermType() == IStrategoTerm.APPL && editor_2._consRootPath_0 == ((IStrategoAppl)first_0).getConstructor())
		{
		k_265 = term.getSubterm(1);

		result = termFactory.makeAppl(editor_2._consAbsPath_1, new IStrategoTerm[]{k_265});
		return result;

		}
		term = i8_265;
		}

		IStrategoTerm i9_265 = term;
		if (cons_0 == editor_2._consStep_2)
		{
		IStrategoTerm j_265 = null;
		IStrategoTerm first_0 = term.getSubterm(0);
		if (first_0.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrContextStep_0 == ((IStrategoAppl)first_0).getConstructor())
		{
		j_265 = term.getSubterm(1);

		result = j_265;
		return result;

		}
		term = i9_265;
		}

		IStrategoTerm i10_265 = term;
		if (cons_0 == editor_2._consStep_2)
		{
		IStrategoTerm i_265 = null;
		i_265 = term.getSubterm(0);
		IStrategoTerm last_0 = term.getSubterm(1);
		if (last_0.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrContextStep_0 == ((IStrategoAppl)last_0).getConstructor())
		{

		result = i_265;
		return result;

		}
		term = i10_265;
		}

		IStrategoTerm i11_265 = term;
		if (cons_0 == editor_2._consStep_2)
		{
		IStrategoTerm h_265 = null;
		IStrategoTerm last_0 = term.getSubterm(1);
		if (last_0.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)last_0).getConstructor())
		{
		IStrategoTerm first_1 = last_0.getSubterm(0);
		if (first_1.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrParentStep_0 == ((IStrategoAppl)first_1).getConstructor())
		{
		h_265 = last_0.getSubterm(1);

		result = h_265;
		return result;

		}
		}
		term = i11_265;
		}

		IStrategoTerm i12_265 = term;
		if (cons_0 == editor_2._consStep_2)
		{
		IStrategoTerm d_265 = null;
		IStrategoTerm first_0 = term.getSubterm(0);
		if (first_0.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrConsumeStep_0 == ((IStrategoAppl)first_0).getConstructor())
		{
		d_265 = term.getSubterm(1);

		term = d_265;

		IStrategoTerm i13_265 = term;
		if (term.getTermType() != IStrategoTerm.APPL || editor_2._consStep_2 != ((IStrategoAppl)term).getConstructor())
		{
		term = i13_265;
		result = editor_2.constAbbrContextStep0;
		return result;
		}

		}
		term = i12_265;
		}

		if (cons_0 == editor_2._consStep_2)
		{
		IStrategoTerm c_265 = null;
		IStrategoTerm first_0 = term.getSubterm(0);
		if (first_0.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrConsumeStep_0 == ((IStrategoAppl)first_0).getConstructor())
		{
		IStrategoTerm last_0 = term.getSubterm(1);
		if (last_0.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)last_0).getConstructor())
		{
		c_265 = last_0.getSubterm(1);

		result = c_265;
		return result;

		}
		}
		}

		// The trace frame is pushed only on this failure path and popped at once; every successful
		// return leaves the context stack untouched.
		context.push("simplifyAPathComponent_0_0");
		context.popOnFailure();
		return null;
   }
}
