/*
 * Applies lifted766 under try_1_0, so a term that is not rewritten passes through unchanged.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.try_1_0;

final class lifted765 extends Strategy 
{ 
  TermReference sugarArg;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
     lifted766 sugarStrategy = new lifted766();
     // The reference object itself is handed over, so lifted766 reads whatever sugarArg holds when
     // it runs.
     sugarStrategy.sugarArg = sugarArg;
     term = try_1_0.instance.invoke(context, term, sugarStrategy);
     if(term == null)
       return null;
     return term;
  }
}
