/*
 * Passes the term held by w_442, rather than the input, plus g_558's value to eval_0_1; an empty
 * w_442 or a failed call returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1096 extends Strategy 
{ 
 TermReference w_442; 
 TermReference g_558; 
 @Override public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
 if(w_442.value != null) { IStrategoTerm result = eval_0_1.instance.invoke(context, w_442.value, g_558.value); if(result != null) { return result; } } 
 return null; }}
