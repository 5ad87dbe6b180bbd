/*
 * Acts as a filter that passes its argument back as the same object or returns null; it holds no
 * state.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted1009 extends Strategy 
{ 
public static final lifted1009 instance = new lifted1009();

@Override
public IStrategoTerm invoke(Context context, IStrategoTerm term)
{
	IStrategoTerm input;
	input = term;
	// fails on a Weight(_) application, keeps any other term
	if (term.getTermType() != IStrategoTerm.APPL || editor_2._consWeight_1 != ((IStrategoAppl)term).getConstructor())
	term = input;
	else
	return null;
	return term;
}
}
