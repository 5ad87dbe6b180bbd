/*
 * Runs weighed$D$T with w0 and w1 against five weight-bound constants in a fixed order and returns
 * the first result that succeeds. The input term is restored before each attempt. weighed$D$T
 * never reads its term argument, so the attempts differ only in the bound passed as w2. The
 * strategy fails only if all five attempts fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class weigh_and_derive_transformation_0_2 extends Strategy 
{ 

  public static weigh_and_derive_transformation_0_2 instance = new weigh_and_derive_transformation_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm w0, IStrategoTerm w1)
  {
    context.push("weigh_and_derive_transformation_0_2");
    IStrategoTerm tmp_1_0 = term;
    IStrategoTerm id_rhs_2 = null;
    id_rhs_2 = term;
    // The first attempt uses const350, which weighed$D$T installs as the weight bound before
    // deriving.
    term = weighed$D$T_0_3.instance.invoke(context, id_rhs_2, w0, w1, editor_2.const350);
    // A failed attempt leaves term null, so term is reset from the saved copy before the next
    // constant is tried.
    if(term != null)
    {
      context.popOnSuccess();
      return term;
    }
    else
      term = tmp_1_0;
    IStrategoTerm tmp_3_0 = term;
    IStrategoTerm id_rhs_4 = null;
    id_rhs_4 = term;
    term = weighed$D$T_0_3.instance.invoke(context, id_rhs_4, w0, w1, editor_2.const351);
    if(term != null)
    {
      context.popOnSuccess();
      return term;
    }
    else
      term = tmp_3_0;
    IStrategoTerm tmp_5_0 = term;
    IStrategoTerm id_rhs_6 = null;
    id_rhs_6 = term;
    term = weighed$D$T_0_3.instance.invoke(context, id_rhs_6, w0, w1, editor_2.const313);
    if(term != null)
    {
      context.popOnSuccess();
      return term;
    }
    else
      term = tmp_5_0;
    IStrategoTerm tmp_7_0 = term;
    IStrategoTerm id_rhs_8 = null;
    id_rhs_8 = term;
    term = weighed$D$T_0_3.instance.invoke(context, id_rhs_8, w0, w1, editor_2.const352);
    if(term != null)
    {
      context.popOnSuccess();
      return term;
    }
    else
      term = tmp_7_0;
    IStrategoTerm tmp_9_0 = null;
    tmp_9_0 = term;
    // const353 is the last attempt, and if it fails the whole strategy fails.
    term = weighed$D$T_0_3.instance.invoke(context, tmp_9_0, w0, w1, editor_2.const353);
    if(term != null)
    {
      context.popOnSuccess();
      return term;
    }
    context.popOnFailure();
    return null;
  }
}
