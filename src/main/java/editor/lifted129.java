package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Runs one update with the four bound connection fields; on failure reports an error on the
 * unchanged input term.
 */
final class lifted129 extends Strategy 
{ 
 TermReference g_76; 
 TermReference i_76; 
 TermReference j_76; 
 TermReference l_76; 
 @Override public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
 // Kept because the result overwrites term, and the error must name the input.
 IStrategoTerm original = term;
// The four fields are passed in the order the query expects; swapping them changes the connection
// used.
term = $J$D$B$C$Execute$Query_0_4.instance.invoke(context, term, g_76.value, i_76.value, j_76.value, l_76.value);
// on failure, report an error for the original term
if(term == null) { term = errf_0_1.instance.invoke(context, original, editor_2.const10);
// When errf succeeds, its result stands in for the update, so the step succeeds although the
// update failed.
if(term == null) { return null; } }
return term; }}
