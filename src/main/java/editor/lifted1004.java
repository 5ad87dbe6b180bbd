package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1004 extends Strategy 
{ 
TermReference matched;

@Override
public IStrategoTerm invoke(Context context, IStrategoTerm term)
{
	// bind the term on first use, afterwards require it to match
	if (matched.value == null)
	matched.value = term;
	else
	if (matched.value != term && !matched.value.match(term))return null;
	return term;
}
}
