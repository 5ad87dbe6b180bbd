/*
 * Calls derive$Transformation$Id_0_1 on the input with the current value of s_455 and returns its
 * result; s_455 must be assigned before invoke.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1105 extends Strategy 
{ 
 TermReference s_455; 
 @Override public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
term = derive$Transformation$Id_0_1.instance.invoke(context, term, s_455.value);
if(term == null) { return null; }
return term; }}
