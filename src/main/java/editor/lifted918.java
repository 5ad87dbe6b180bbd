/*
 * Returns the annotation that get$Att$Ann_0_1 finds with editor_2.const224 rather than the input
 * term, and fails whenever that lookup fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted918 extends Strategy 
{ 
  /**
   * Holds no state, so one shared instance serves all callers.
   */
  public static final lifted918 instance = new lifted918();

  @Override
  @SuppressWarnings("all")
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm  result = null;
    IStrategoTerm input;
    input=term;
    term=get$Att$Ann_0_1.instance.invoke(context, input, editor_2.const224);
    if(term == null)
      return null;
    
    result=term;
    return result;
  } 
  
}
