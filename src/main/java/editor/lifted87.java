package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.try_1_0;

/**
 * Runs lifted81 under try, so failure of that inner step leaves the term unchanged instead of
 * failing.
 */
@SuppressWarnings("all")
final class lifted87 extends Strategy 
{ 
  TermReference v_548;
  Strategy u_548;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    IStrategoTerm result;
    lifted81 inner;
    inner = new lifted81();
    // The inner strategy shares these references, so bindings it makes stay visible to this
    // closure's owner.
    inner.u_548 = u_548;
    inner.v_548 = v_548;
    result = try_1_0.instance.invoke(context, term, inner);
    if(result != null)
    { term = result;
      return term;
    }
    return null;
  }
}
