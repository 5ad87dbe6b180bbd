/*
 * Compares the reference value previous against the current term with gt_0_0. On success it
 * returns whatever gt_0_0 yields, not the input term.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.gt_0_0;

final class lifted1014 extends Strategy 
{ 
TermReference previous;

@Override
public IStrategoTerm invoke(Context context, IStrategoTerm term)
{
	ITermFactory termFactory = context.getFactory();
	IStrategoTerm current = null;
	IStrategoTerm input = term;
	current = term;
	term = input;
	// succeeds only if the previous value is greater than the current term
	if (previous.value != null)
	{
		// Example: previous 5 and term 3 build (5, 3), which passes; previous 3 and term 5 fail.
		term = termFactory.makeTuple(new IStrategoTerm[]{previous.value, current});
		term = gt_0_0.instance.invoke(context, term);
		if (term != null)
		{
			return term;
		}
	}
	return null;
}
}
