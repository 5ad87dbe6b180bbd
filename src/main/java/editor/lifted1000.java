/*
 * Runs body only on a term that agrees with the shared binding, which the first call fills in.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1000 extends Strategy 
{ 
/**
 * Must be assigned before invoke; its value persists across calls.
 */
TermReference binding;
Strategy body;

@Override
public IStrategoTerm invoke(Context context, IStrategoTerm term)
{
	// bind the term on first use, afterwards require it to match
	if (binding.value == null)
	binding.value = term;
	else
	if (binding.value != term && !binding.value.match(term))return null;
	term = body.invoke(context, term);
	if (term == null)
	return null;
	return term;
}
}
