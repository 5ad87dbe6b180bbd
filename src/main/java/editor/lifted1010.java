/*
 * Applies remove$Weight$Anno_0_0 through try_1_0, so a term it cannot handle comes back unchanged
 * instead of failing.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.try_1_0;

final class lifted1010 extends Strategy 
{ 
public static final lifted1010 instance = new lifted1010();

@Override
public IStrategoTerm invoke(Context context, IStrategoTerm term)
{
	term = try_1_0.instance.invoke(context, term, remove$Weight$Anno_0_0.instance);
	if (term == null)
	return null;
	return term;
}
}
