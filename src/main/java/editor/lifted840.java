/*
 * Rejects AbstractType applications: any other term, including terms that are not applications, is
 * returned unchanged, while an AbstractType fails with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted840 extends Strategy 
{ 
  public static final lifted840 instance = new lifted840();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    IStrategoTerm original = null;
    original = current;
    // cons is null for lists, strings and other non-application terms, so such terms never equal
    // the AbstractType constructor.
    IStrategoConstructor cons = current.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)current).getConstructor() : null;
    while(true)
    {
      if(cons != editor_2._consAbstractType_3) break;
      IStrategoTerm second = null;
      // getSubterm(1) is the second of AbstractType's three children; an AbstractType whose second
      // child is None fails here at once.
      second = current.getSubterm(1);
      while(true)
      {
        if(second.getTermType() != IStrategoTerm.APPL) break;
        if(editor_2._consNone_0 != ((IStrategoAppl)second).getConstructor()) break;
        return null;
      }
      break;
    }
    // only terms that are not an AbstractType pass
    while(true)
    {
      if(cons == editor_2._consAbstractType_3) break;
      current = original;
      return current;
    }
    return null;
  }
}
