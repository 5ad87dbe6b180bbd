/*
 * Chains two steps: derive$Transformation$Sub_0_1 with s_455's value, then bound$On$Weight_0_1 on
 * that output with t_455's value; failure of either step makes the whole strategy return null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1108 extends Strategy 
{ 
 TermReference s_455; 
 TermReference t_455; 
 @Override public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
term = derive$Transformation$Sub_0_1.instance.invoke(context, term, s_455.value);
if(term != null) {
term = bound$On$Weight_0_1.instance.invoke(context, term, t_455.value);
if(term != null) { return term; } }
return null; }}
