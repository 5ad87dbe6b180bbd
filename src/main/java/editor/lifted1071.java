/*
 * Runs eval_0_1 on r_446's term, with the current term as its input, as the per-subterm test for
 * lifted1070.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1071 extends Strategy
{ 
  TermReference r_446;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm saved)
  {
    IStrategoTerm term = saved;
    // An unset r_446 fails for every subterm, so no subterm passes the test.
    if (r_446.value != null)
    {
      IStrategoTerm r = eval_0_1.instance.invoke(context, r_446.value, term);
      if (r != null) return r;
    }
    return null;
  }
}
