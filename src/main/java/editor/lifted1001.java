/*
 * Applies substitute$With_0_1 to the term, passing the current content of the value reference as
 * its term argument.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1001 extends Strategy 
{ 
TermReference value;

@Override
public IStrategoTerm invoke(Context context, IStrategoTerm term)
{
	term = substitute$With_0_1.instance.invoke(context, term, value.value);
	if (term == null)
	return null;
	return term;
}
}
