/*
 * Acts as a test: evaluates s_445's term against the input through eval_0_1, and on success
 * returns the input itself rather than eval_0_1's result.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1074 extends Strategy
{ 
  TermReference s_445;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm saved)
  {
    IStrategoTerm term = saved;
    // The input is kept in its own variable because term is overwritten by eval_0_1's result
    // below.
    IStrategoTerm retTerm = saved;
    if (s_445.value != null)
    {
      // An unset s_445, or a null result here, leads to failure (null); for example a result of []
      // fails, while [x] or any non-list term gives back the original input.
      term = eval_0_1.instance.invoke(context, s_445.value, term);
      if (term != null)
      {
        // succeed with the original term only if the result is not an empty list
        if (term.getTermType() != IStrategoTerm.LIST || !((IStrategoList)term).isEmpty()) 
        { 
          {
            term = retTerm;
            return term;
          }
        }
      }
    }
    return null;
  }
}
