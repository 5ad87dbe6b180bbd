/*
 * Rewrites a two-argument Globalization term by applying globalize_0_1 to its second subterm, with
 * the first subterm as the parameter. If globalize fails, err_0_1 reports editor_2.const118 on
 * that body and its result is returned instead. Any other input fails at once.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.err_0_1;

public class desugar_globalization_0_0 extends Strategy
{ 
  public static desugar_globalization_0_0 instance = new desugar_globalization_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("desugar_globalization_0_0");
    IStrategoTerm globalization = null;
    IStrategoTerm body = null;
    IStrategoTerm current = null;
    IStrategoTerm original = null;
    // Only an application of the two-argument Globalization constructor matches; other terms fail
    // before any subterm is read.
    if (term.getTermType() != IStrategoTerm.APPL || editor_2._consGlobalization_2 != ((IStrategoAppl)term).getConstructor())
    {
      context.popOnFailure();
      return null;
    }
    globalization = term.getSubterm(0);
    body = term.getSubterm(1);
    original = body;
    current = body;
    term = globalize_0_1.instance.invoke(context, current, globalization);
    if (term != null)
    {
      context.popOnSuccess();
      return term;
    }
    // The body is restored because the failed globalize call left term null.
    term = original;
    current = term;
    term = err_0_1.instance.invoke(context, current, editor_2.const118);
    if (term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
