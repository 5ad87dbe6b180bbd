/*
 * Runs $J$D$B$C$Execute$Query_0_4 on the input with the values of g_75, h_75, i_75 and j_75; the
 * whole strategy fails only if both that call and the fallback fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted109 extends Strategy 
{ 
 TermReference g_75; 
 TermReference h_75; 
 TermReference i_75; 
 TermReference j_75; 
 @Override public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
 // The input is saved first because the query call overwrites term, with null when it fails, and
 // the fallback needs the untouched input.
 IStrategoTerm original = term;
term = $J$D$B$C$Execute$Query_0_4.instance.invoke(context, term, g_75.value, h_75.value, i_75.value, j_75.value);
// on failure, report an error for the original term
if(term == null) { term = errf_0_1.instance.invoke(context, original, editor_2.const10);
if(term == null) { return null; } }
return term; }}
