package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Body of non$R$Conveyor_1_1: conveys a value along the list without recursion. v_435 starts as
 * the value u_435; each element x replaces it by the result of b_436 on (x, v_435). The last value
 * comes back; an empty list gives u_435 itself, and a failing step fails the whole body.
 */
final class lifted1022 extends Strategy 
{ 
  Strategy b_436;
  TermReference u_435;
  TermReference v_435;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    if(u_435.value == null || term.getTermType() != IStrategoTerm.LIST)
    {
      return null;
    }
    // Reset on every call, so a run never starts from the value left by an earlier run.
    v_435.value = u_435.value;
    for(IStrategoList rest = (IStrategoList) term; !rest.isEmpty(); rest = rest.tail())
    {
      // For [a, b] with start U: b_436 on (a, U) gives V1, then b_436 on (b, V1) gives V2, which
      // comes back.
      IStrategoTerm step = b_436.invoke(context, factory.makeTuple(new IStrategoTerm[]{rest.head(), v_435.value}));
      if(step == null)
      {
        return null;
      }
      v_435.value = step;
    }
    return v_435.value;
  }
}
