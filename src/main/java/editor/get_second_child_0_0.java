/*
 * Returns the second argument of the input term, read from the argument list that the
 * SSL_get_arguments primitive gives. The same lookup is tried twice before the strategy fails, so
 * a term with fewer than two arguments fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

public class get_second_child_0_0 extends Strategy 
{

  public static get_second_child_0_0 instance = new get_second_child_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm t)
  {
    IStrategoTerm q = null;
    // Example: for f(a, b, c) the arguments are [a, b, c]. The tail is [b, c], and its head b is
    // returned.
    q=(IStrategoTerm)context.invokePrimitive("SSL_get_arguments", t, Term.NO_STRATEGIES, new IStrategoTerm[] {t});
    if (q.getTermType() == IStrategoTerm.LIST && !((IStrategoList) q).isEmpty())
    {
      q=(IStrategoTerm)((IStrategoList) q).tail();
      if (q.getTermType() == IStrategoTerm.LIST && !((IStrategoList) q).isEmpty())
      {
        // The success paths return without pushing a frame, so no pop is needed before returning.
        return ((IStrategoList) q).head();
      }
    }
    // The lookup is repeated unchanged, and only a second short argument list leads to failure.
    q=(IStrategoTerm)context.invokePrimitive("SSL_get_arguments", t, Term.NO_STRATEGIES, new IStrategoTerm[] {t});
    if (q.getTermType() == IStrategoTerm.LIST && !((IStrategoList) q).isEmpty())
    {
      q=(IStrategoTerm)((IStrategoList) q).tail();
      if (q.getTermType() == IStrategoTerm.LIST && !((IStrategoList) q).isEmpty())
      {
        return ((IStrategoList) q).head();
      }
    }
    // the frame is only pushed to record the failure
    context.push("get_second_child_0_0");
    context.popOnFailure();
    return null;
  }
}
