/*
 * Ignores its input and returns the constant editor_2.const8, without pushing a trace frame on the
 * context.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class max$Cache$Size_0_0 extends Strategy 
{ 

  public static max$Cache$Size_0_0 instance = new max$Cache$Size_0_0(); 

  @Override 
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    term = editor_2.const8;
    return term;
  } 

}
