/*
 * Passes every input, whatever its constructor, to desugar_m3_apath_0_1 with desugarArg's value
 * read at call time, and fails when that call fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted768 extends Strategy 
{ 
  TermReference desugarArg;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
      term = desugar_m3_apath_0_1.instance.invoke(context, term, desugarArg.value);
      if(term == null)
      {
        return null;
      }
      return term;
  }
}
