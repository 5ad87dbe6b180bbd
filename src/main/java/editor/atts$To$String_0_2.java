/*
 * Takes the second of exactly two constructor arguments of the input. That value is filtered with
 * lifted832 bound to t_0, and lifted833 bound to t_1 is then mapped over what remains. Filtering
 * drops the elements the closure rejects. Map fails entirely if its closure fails on any remaining
 * element. Either failure returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.filter_1_0;
import org.strategoxt.stratego_lib.map_1_0;

public class atts$To$String_0_2 extends Strategy 
{ 
  public static atts$To$String_0_2 instance = new atts$To$String_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm in0, IStrategoTerm t_0, IStrategoTerm t_1)
  {
    // The references let the lifted closures reach t_0 and t_1 through their fields.
    TermReference ref_0 = new TermReference(t_0);
    TermReference ref_1 = new TermReference(t_1);
    context.push("attsToString_0_2");
    {
      // the term must have exactly two arguments; the second one is used
      IStrategoTerm aprim4 = null;
      IStrategoTerm jprim4 = null;
      // For example, C(a, b) yields [a, b]. The first check passes, b is read after one tail, and
      // the final check requires the rest to be empty, so C(a, b, c) fails.
      aprim4 = context.invokePrimitive("SSL_get_arguments", in0, Term.NO_STRATEGIES, new IStrategoTerm[]{in0});
      if (aprim4.getTermType() != IStrategoTerm.LIST || ((IStrategoList)aprim4).isEmpty()) { context.popOnFailure(); return null; }
      aprim4 = ((IStrategoList)aprim4).tail();
      if (aprim4.getTermType() != IStrategoTerm.LIST || ((IStrategoList)aprim4).isEmpty()) { context.popOnFailure(); return null; }
      jprim4 = ((IStrategoList)aprim4).head();
      aprim4 = ((IStrategoList)aprim4).tail();
      if (aprim4.getTermType() != IStrategoTerm.LIST || (!(((IStrategoList)aprim4).isEmpty()))) { context.popOnFailure(); return null; }
      in0 = jprim4;
    }
    {
      lifted832 aarg0_1 = new lifted832();
      aarg0_1.e_333 = ref_0;
      // filter needs a list, so a non-list second argument makes this step fail.
      in0 = filter_1_0.instance.invoke(context, in0, aarg0_1);
    }
    if (in0 == null) { context.popOnFailure(); return null; }
    {
      lifted833 aarg28 = new lifted833();
      aarg28.f_333 = ref_1;
      in0 = map_1_0.instance.invoke(context, in0, aarg28);
    }
    if (in0 == null) { context.popOnFailure(); return null; }
    context.popOnSuccess();
    return in0;
  }
}
