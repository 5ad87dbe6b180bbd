/*
 * Calls derive$Transformation_0_2 on the input with the values of x_456 and s_456 and returns its
 * result, or null when it fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1114 extends Strategy 
{ 
 TermReference x_456; 
 TermReference s_456; 
 @Override public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
term = derive$Transformation_0_2.instance.invoke(context, term, x_456.value, s_456.value);
if(term == null) { return null; }
return term; }}
