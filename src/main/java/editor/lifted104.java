package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Converts a query to a string; if conversion fails, reports an error on the input instead.
 */
final class lifted104 extends Strategy 
{ 
 public static final lifted104 instance = new lifted104(); @Override public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
 // Saved because term is overwritten by the conversion result.
 IStrategoTerm original = term;
term = query$To$String_0_0.instance.invoke(context, term);
// on failure, report an error for the original term
if(term == null) { term = errf_0_1.instance.invoke(context, original, editor_2.const9);
if(term == null) { return null; } }
return term; }}
