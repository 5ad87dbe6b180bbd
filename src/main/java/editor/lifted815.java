/*
 * Delegates to generate$Sql$Per$Type_1_1, passing the current term, the strategy f_328 and the
 * term held in a_328, and returns its result or null on failure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted815 extends Strategy 
{ 
  TermReference a_328;
  Strategy f_328;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    f1:
    { 
      term = editor.generate$Sql$Per$Type_1_1.instance.invoke(context, term, f_328, a_328.value);
      if (term == null)
        break f1;

      return term;
    }
    return null; 
  }
}
