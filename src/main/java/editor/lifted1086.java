/*
 * Succeeds only when f_444 already holds a term, passing it and g_558's value to eval_0_1; the
 * incoming term is ignored, and an empty f_444 or failed eval_0_1 gives null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1086 extends Strategy 
{ 
 TermReference f_444; 
 TermReference g_558; 
 @Override public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
 if(f_444.value != null) { IStrategoTerm result = eval_0_1.instance.invoke(context, f_444.value, g_558.value); if(result != null) { return result; } } 
 return null; }}
