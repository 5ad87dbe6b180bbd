/*
 * Rewrites a term built with editor_2._consAPath_1 by calling sugar_m3_apath_0_1 with sugarArg's
 * value, and returns that result.
 */
package editor;

import static org.strategoxt.lang.Term.isTermAppl;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted766 extends Strategy 
{ 
  TermReference sugarArg;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if(isTermAppl(term) && editor_2._consAPath_1 == ((IStrategoAppl)term).getConstructor())
    {
      term = sugar_m3_apath_0_1.instance.invoke(context, term, sugarArg.value);
      if(term != null)
      {
        return term;
      }
    }
    // Other constructors, or a failed rewrite, end here; under try_1_0 in lifted765 this leaves
    // the term as it was.
    return null;
  }
}
