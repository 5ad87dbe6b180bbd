/*
 * Calls insert_before_0_2 with the current anchor and item values as its two term arguments.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1006 extends Strategy 
{ 
/**
 * Both references must be assigned before invoke.
 */
TermReference anchor;
TermReference item;

@Override
public IStrategoTerm invoke(Context context, IStrategoTerm term)
{
	term = insert_before_0_2.instance.invoke(context, term, anchor.value, item.value);
	if (term == null)
	return null;
	return term;
}
}
