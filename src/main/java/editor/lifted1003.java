/*
 * Removes from a list every element that lifted1004 accepts. When matched is unset, the first
 * element tested binds it, so elements equal to that one are dropped.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.remove_all_1_0;

final class lifted1003 extends Strategy 
{ 
TermReference matched;

@Override
public IStrategoTerm invoke(Context context, IStrategoTerm term)
{
	lifted1004 matchesBinding = new lifted1004();
	matchesBinding.matched = matched;
	term = remove_all_1_0.instance.invoke(context, term, matchesBinding);
	if (term == null)
	return null;
	return term;
}
}
