/*
 * Maps the integer -1 to the constant editor_2.const112. For example, an input of 3, or any
 * non-integer term, returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted1142 extends Strategy
{ 
  public static final lifted1142 instance = new lifted1142();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // only the integer -1 is replaced
    if(term.getTermType() == IStrategoTerm.INT)
    {
      // The cast to IStrategoInt relies on the INT type check just above.
      if(-1 == ((IStrategoInt)term).intValue())
        {
        term = editor_2.const112;
      	}
      else
        return null;
      
    }
    else
      return null;
    
    return term;
  }
}
