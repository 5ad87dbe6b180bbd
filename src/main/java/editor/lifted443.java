/*
 * Converts a term with list$Attribute$To$Aterm_0_0, and when that fails, hands it to errf_0_1 with
 * editor_2.const32.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted443 extends Strategy 
{ 
  public static final lifted443 instance = new lifted443();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm t_0_0 = null;
    t_0_0 = term;
    term = list$Attribute$To$Aterm_0_0.instance.invoke(context, term);
    if(term == null)
    {
      // The input is restored from t_0_0, because term is null after the failed conversion.
      term = t_0_0;
      term = errf_0_1.instance.invoke(context, term, editor_2.const32);
      if(term == null)
      {
        return null;
      }
    }
    return term;
  }
}
