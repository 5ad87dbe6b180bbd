/*
 * Uses the get$Att$Ann_0_1 lookup with editor_2.const224 only as a test. Its result is discarded
 * and the input is returned when it succeeds.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted919 extends Strategy 
{ 
  public static final lifted919 instance = new lifted919();

  @Override
  @SuppressWarnings("all")
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm  result = null;
    IStrategoTerm original;
    original=term;
    term=get$Att$Ann_0_1.instance.invoke(context, original, editor_2.const224);
    if(term == null)
      return null;
    
    // Restores the input so callers get the term itself, not the annotation that was found.
    term=original;
    result=term;
    return result;
  } 
  
}
