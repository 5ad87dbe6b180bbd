/*
 * Calls derive$Transformation$Cons_0_2 on the input with the values of s_455 and t_455; its result
 * is returned, and null from it fails the strategy.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1107 extends Strategy 
{ 
 TermReference s_455; 
 TermReference t_455; 
 @Override public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
term = derive$Transformation$Cons_0_2.instance.invoke(context, term, s_455.value, t_455.value);
if(term == null) { return null; }
return term; }}
