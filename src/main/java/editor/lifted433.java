/*
 * Converts one term with list$Attribute$To$Aterm_0_0, and if that fails, gives the original input
 * to errf_0_1 with editor_2.const32.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted433 extends Strategy 
{ 
  public static final lifted433 instance = new lifted433();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm t_0_0 = null;
    t_0_0 = term;
    term = list$Attribute$To$Aterm_0_0.instance.invoke(context, term);
    if(term == null)
    {
      // The failed call left term null, so the saved input is put back before errf_0_1 sees it.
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
