/*
 * Applies detection$Removal$To$Regular$Removal_0_0 through try_1_0, so the input comes back
 * unchanged when that rewrite fails instead of failing the strategy.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.try_1_0;

final class lifted1103 extends Strategy 
{ 
 public static final lifted1103 instance = new lifted1103(); @Override public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
term = try_1_0.instance.invoke(context, term, detection$Removal$To$Regular$Removal_0_0.instance);
if(term == null) { return null; }
return term; }}
