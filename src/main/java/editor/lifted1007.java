/*
 * Ignores its input and always succeeds with the shared constant editor_2.const310.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted1007 extends Strategy 
{ 
/**
 * Stateless, so one shared instance serves every caller.
 */
public static final lifted1007 instance = new lifted1007();

@Override
public IStrategoTerm invoke(Context context, IStrategoTerm term)
{
	term = editor_2.const310;
	return term;
}
}
