/*
 * Test that returns its input unchanged when it is an editor_2._consType_3 term whose second
 * subterm, at index 1, uses constructor editor_2._consNone_0. It fails with null for every other
 * term.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted907 extends Strategy 
{ 
  /**
   * Stateless, so one shared instance serves every caller.
   */
  public static final lifted907 instance = new lifted907();

  @Override
  @SuppressWarnings("all")
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm  result = null;
    if(term.getTermType()==IStrategoTerm.APPL&&editor_2._consType_3==((IStrategoAppl)term).getConstructor())
    {
      IStrategoTerm second=term.getSubterm(1);
      if(second.getTermType()==IStrategoTerm.APPL&&editor_2._consNone_0==((IStrategoAppl)second).getConstructor())
      {
        result=term;
        return  result;
      } 
    } 
    return result;
  } 
  
}
