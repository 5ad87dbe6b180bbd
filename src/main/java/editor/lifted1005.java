/*
 * Tries insert_before_0_2 through lifted1006 with the anchor and item references, wrapped in
 * try_1_0 so a failed insertion yields the input unchanged.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.try_1_0;

final class lifted1005 extends Strategy 
{ 
TermReference anchor;
TermReference item;

@Override
public IStrategoTerm invoke(Context context, IStrategoTerm term)
{
	lifted1006 insertBefore = new lifted1006();
	insertBefore.anchor = anchor;
	insertBefore.item = item;
	term = try_1_0.instance.invoke(context, term, insertBefore);
	if (term == null)
	return null;
	return term;
}
}
