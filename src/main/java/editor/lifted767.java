/*
 * Runs lifted768 under try_1_0 with the shared desugarArg reference, so the input comes back
 * unchanged when desugar_m3_apath_0_1 fails on it.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.try_1_0;

final class lifted767 extends Strategy 
{ 
  TermReference desugarArg;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
     lifted768 desugarStrategy = new lifted768();
     desugarStrategy.desugarArg = desugarArg;
     term = try_1_0.instance.invoke(context, term, desugarStrategy);
     // Only a failure of try_1_0 itself reaches this null check.
     if(term == null)
       return null;
     return term;
  }
}
