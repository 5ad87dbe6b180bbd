/*
 * Ignores its input and returns editor_2.const112 instead, through one shared instance that keeps
 * no state between calls.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted1089 extends Strategy 
{ 
 public static final lifted1089 instance = new lifted1089(); @Override public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
term = editor_2.const112;
return term; }}
