/*
 * Ignores its input and returns the shared constant editor_2.constNil0, the same object on every
 * call.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class ReturnNil extends Strategy 
{ 
  public static final ReturnNil instance = new ReturnNil();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    term = editor_2.constNil0;
    return term; 
  } 
}
