/*
 * Runs lifted1003 with the same matched reference inside try_1_0, so a failed removal returns the
 * input unchanged instead of failing.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.try_1_0;

final class lifted1002 extends Strategy 
{ 
TermReference matched;

@Override
public IStrategoTerm invoke(Context context, IStrategoTerm term)
{
	// Each call creates a new object, but the reference itself is shared.
	lifted1003 removeMatches = new lifted1003();
	removeMatches.matched = matched;
	term = try_1_0.instance.invoke(context, term, removeMatches);
	if (term == null)
	return null;
	return term;
}
}
