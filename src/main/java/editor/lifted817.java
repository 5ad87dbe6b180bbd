/*
 * Inverts is$Plural$Att_0_0: it fails when that check accepts the term, and otherwise succeeds
 * with the original term.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted817 extends Strategy 
{ 
  public static final lifted817 instance = new lifted817();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    f1:
    { 
      {
        IStrategoTerm saved = term;
        term = is$Plural$Att_0_0.instance.invoke(context, term);
        if (term == null) {
          // The failed check may have left term changed, so the saved input is restored before
          // this path succeeds.
          term = saved;
          break f1;
        }
      }
      return null;
    }

    return term; 
  }
}
