/*
 * Looks up a column name by passing the current term and the value of l_328 to
 * get$Column$Name_0_1; returns null if the lookup fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted819 extends Strategy 
{ 
  TermReference l_328;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    f1:
    { 
      term = editor.get$Column$Name_0_1.instance.invoke(context, term, l_328.value);
      if (term == null)
        break f1;
      return term;
    }
    return null; 
  }
}
