/*
 * Maps lifted1110 over every element of the input list via map_1_0, so one failing element fails
 * the whole call, and returns the rebuilt list.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.map_1_0;

final class lifted1109 extends Strategy 
{ 
 public static final lifted1109 instance = new lifted1109(); @Override public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
term = map_1_0.instance.invoke(context, term, lifted1110.instance);
if(term == null) { return null; }
return term; }}
