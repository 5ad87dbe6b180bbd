/*
 * Passes the input term and the strategy held in j_790 to h_790's shared instance, returning its
 * result or null on failure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted1101 extends Strategy 
{ 
 Strategy j_790; 
 @Override public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
term = h_790.instance.invoke(context, term, j_790);
if(term == null) { return null; }
return term; }}
