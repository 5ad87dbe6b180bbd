/*
 * When f_443 holds a term, that term and g_558's value are handed to eval_0_1, whose non-null
 * result is returned; in every other case the strategy fails with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1091 extends Strategy 
{ 
 TermReference f_443; 
 TermReference g_558; 
 @Override public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
 if(f_443.value != null) { IStrategoTerm result = eval_0_1.instance.invoke(context, f_443.value, g_558.value); if(result != null) { return result; } } 
 return null; }}
