/*
 * Only proceeds if a_443 holds a term, then returns whatever eval_0_1 yields for that term and
 * g_558's value; a null from either step makes the strategy fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1093 extends Strategy 
{ 
 TermReference a_443; 
 TermReference g_558; 
 @Override public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
 if(a_443.value != null) { IStrategoTerm result = eval_0_1.instance.invoke(context, a_443.value, g_558.value); if(result != null) { return result; } } 
 return null; }}
