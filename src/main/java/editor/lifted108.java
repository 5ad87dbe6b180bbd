package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Keeps a statement string unless it is empty (const4): an empty statement has nothing to run and
 * a JDBC driver rejects it.
 */
final class lifted108 extends Strategy 
{ 
 /**
  * Stateless, so one shared instance serves every caller.
  */
 public static final lifted108 instance = new lifted108(); @Override public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
 // The match is structural, so any empty string is dropped.
if(term.match(editor_2.const4)) { return null; }
return term; }}
