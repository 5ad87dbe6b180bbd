package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Appends the local path in f_250 to the end of the global path it is applied to, so the global
 * steps come first.
 */
final class lifted720 extends Strategy
{ 
  TermReference f_250;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // The current term is the first argument and f_250 the second. A failed extension fails this
    // strategy.
    term = extend$A$Path$Expr_0_1.instance.invoke(context, term, f_250.value);
    if(term == null)
      return null;
    return term;
  }
}
