/*
 * Returns remove$Att$Ann_0_1's result for the input with editor_2.const116 as argument, and fails
 * with null whenever that call fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted893 extends Strategy 
{ 
  /**
   * No fields, so a single shared instance is enough.
   */
  public static final lifted893 instance = new lifted893();

  @Override
  @SuppressWarnings("all")
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm  result = null;
    IStrategoTerm input;
    input=term;
    term=remove$Att$Ann_0_1.instance.invoke(context, input, editor_2.const116);
    if(term == null)
      return null;
    
    result=term;
    return result;
  } 
  
}
