/*
 * Interleaves a separator term between the elements of a list by recursing on the tail. For a head
 * x and a non-empty tail, the result is x, then the separator, then the interleaved tail. A
 * one-element list is rebuilt around editor_2.constNil0, an empty list yields editor_2.constNil0
 * itself, and non-list input fails with null. After the singleton and pair rules, both are tried
 * once more from the restored input, and this second attempt returns null on any mismatch. Every
 * return pops the frame pushed on context, using popOnSuccess or popOnFailure to match the
 * outcome.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

public class interleave_0_1 extends Strategy 
{ 
public static interleave_0_1 instance = new interleave_0_1();

/**
 * separator is never inspected, only placed between neighbours, so any term works; the recursive
 * calls pass it on unchanged.
 */
public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm separator)
{
	ITermFactory termFactory = context.getFactory();
	IStrategoTerm input;
	IStrategoTerm beforeSingleton;
	IStrategoTerm single;
	IStrategoTerm beforeRecursion;
	IStrategoTerm first;
	IStrategoTerm second;
	IStrategoTerm rest;
	IStrategoTerm whole;
	IStrategoTerm interleavedTail;
	IStrategoTerm afterRecursion;
	IStrategoTerm retryInput;
	context.push("interleave_0_1");
	input = term;
	// term type 2 is a list
	if (term.getTermType() == IStrategoTerm.LIST && ((IStrategoList)term).isEmpty())
	{
		// Empty input gives the shared constant rather than the input term itself.
		term = editor_2.constNil0;
	}
	else
	{
		term = input;
		beforeSingleton = term;
		single = null;
		if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
		{
			single = ((IStrategoList)term).head();
			IStrategoTerm singleTail;
			singleTail = ((IStrategoList)term).tail();
			// Only a tail that is an empty list counts as a singleton; longer lists fall through
			// to the pair rule.
			if (singleTail.getTermType() == IStrategoTerm.LIST && ((IStrategoList)singleTail).isEmpty())
			{
				term = termFactory.makeListCons(single, (IStrategoList)editor_2.constNil0);
		
				context.popOnSuccess();
				return term;
			}
		}
		// Each rule restarts from the saved input with its pattern variables cleared.
		term = beforeSingleton;
		beforeRecursion = term;
		first = null;
		second = null;
		rest = null;
		whole = null;
		interleavedTail = null;
		if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
		{
			first = ((IStrategoList)term).head();
			IStrategoTerm pairTail;
			pairTail = ((IStrategoList)term).tail();
			if (pairTail.getTermType() == IStrategoTerm.LIST && !((IStrategoList)pairTail).isEmpty())
			{
				second = ((IStrategoList)pairTail).head();
				rest = ((IStrategoList)pairTail).tail();
				whole = term;
				// checkListTail yields null when rest cannot serve as a list tail, and the rule is
				// then abandoned without recursing.
				IStrategoList restList = Term.checkListTail(rest);
				if (restList != null)
				{
					term = termFactory.makeListCons(second, restList);
					// Example with separator s: [a, b, c] recurses on [b, c], then on [c], which
					// hits the singleton rule, so the results build up as c, then b s c, then a s
					// b s c over the constNil0 tail.
					term = this.invoke(context, term, separator);
					if (term != null)
					{
						interleavedTail = term;
						term = whole;
						IStrategoList interleavedList = Term.checkListTail(interleavedTail);
						if (interleavedList != null)
						{
							// Each level adds first and the separator, so n elements give 2n - 1
							// before the constNil0 tail.
							term = termFactory.makeListCons(first, termFactory.makeListCons(separator, interleavedList));
		
							context.popOnSuccess();
							return term;
						}
					}
				}
			}
		}
		// Reached when the pair rule could not finish, for example when recursion returned null.
		term = beforeRecursion;
		afterRecursion = term;
		if (term.getTermType() != IStrategoTerm.LIST || !((IStrategoList)term).isEmpty())
		{
			term = afterRecursion;
			retryInput = term;
			single = null;
			if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
			{
				single = ((IStrategoList)term).head();
				IStrategoTerm retrySingleTail;
				retrySingleTail = ((IStrategoList)term).tail();
				if (retrySingleTail.getTermType() == IStrategoTerm.LIST && ((IStrategoList)retrySingleTail).isEmpty())
				{
					term = termFactory.makeListCons(single, (IStrategoList)editor_2.constNil0);
			
					context.popOnSuccess();
					return term;
				}
			}
			term = retryInput;
			first = null;
			second = null;
			rest = null;
			interleavedTail = null;
			whole = null;
			// Non-list input ends here in failure.
			if (term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
			{
				context.popOnFailure();
				return null;
			}
			first = ((IStrategoList)term).head();
			IStrategoTerm retryPairTail;
			retryPairTail = ((IStrategoList)term).tail();
			if (retryPairTail.getTermType() != IStrategoTerm.LIST || ((IStrategoList)retryPairTail).isEmpty())
			{
				context.popOnFailure();
				return null;
			}
			second = ((IStrategoList)retryPairTail).head();
			rest = ((IStrategoList)retryPairTail).tail();
			whole = term;
			IStrategoList restList = Term.checkListTail(rest);
			if (restList == null)
			{
				context.popOnFailure();
				return null;
			}
			term = termFactory.makeListCons(second, restList);
			term = this.invoke(context, term, separator);
			// A failing recursive call fails this call too, so a failure deep in the list
			// propagates to the top.
			if (term == null)
			{
				context.popOnFailure();
				return null;
			}
			interleavedTail = term;
			term = whole;
			IStrategoList interleavedList = Term.checkListTail(interleavedTail);
			if (interleavedList == null)
			{
				context.popOnFailure();
				return null;
			}
			term = termFactory.makeListCons(first, termFactory.makeListCons(separator, interleavedList));
		}
		else
		{
		term = editor_2.constNil0;
		}
	}
	context.popOnSuccess();
	return term;
}
}
