/*
 * Swaps the single argument of a term while keeping its constructor. The constructor is bound to,
 * or matched against, f_548, and the one argument is bound to, or matched against, g_548. The
 * output is f_548's constructor applied to h_548's value alone. Example: with F(a) as input, f_548
 * and g_548 unbound, and h_548 holding b, the result is F(b), with f_548 set to F and g_548 set to
 * a.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

final class lifted25 extends Strategy 
{ 
  TermReference g_548;
  TermReference f_548;
  TermReference h_548;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    final ITermFactory factory = context.getFactory();
    IStrategoTerm tmp_1_0 = null;
    tmp_1_0 = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[] {term});
    if (f_548.value == null)
    {
      f_548.value = tmp_1_0;
    }
    else if (f_548.value != tmp_1_0 && !f_548.value.match(tmp_1_0))
    {
      return null;
    }
    IStrategoTerm tmp_1_1 = null;
    tmp_1_1 = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[] {term});
    // The argument list must hold at least one element, or the strategy fails.
    if (tmp_1_1.getTermType() != IStrategoTerm.LIST) return null;
    if (((IStrategoList) tmp_1_1).isEmpty()) return null;
    if (g_548.value == null)
    {
      g_548.value = ((IStrategoList) tmp_1_1).head();
    }
    else if (g_548.value != ((IStrategoList) tmp_1_1).head() && !g_548.value.match(((IStrategoList) tmp_1_1).head()))
    {
      return null;
    }
    tmp_1_1 = ((IStrategoList) tmp_1_1).tail();
    // The rest after the head must be empty, so terms with zero or two or more arguments fail.
    if (tmp_1_1.getTermType() != IStrategoTerm.LIST) return null;
    if (!((IStrategoList) tmp_1_1).isEmpty()) return null;
    // h_548 has to be bound by the enclosing strategy; if it is unbound, the strategy fails
    // instead of building a term.
    if (f_548.value == null || h_548.value == null) return null;
    term = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[] {f_548.value,factory.makeListCons(h_548.value,(IStrategoList)editor_2.constNil0)});
    if (term == null) return null;
    return term;
  }
}
