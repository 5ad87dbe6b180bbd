/*
 * Runs detection$Removal$To$Regular$Removal_0_0 on the term inside try_1_0. The term comes back
 * rewritten when that strategy succeeds and unchanged otherwise, and the shared instance holds no
 * state.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.try_1_0;

final class lifted997 extends Strategy
{ 
  public static final lifted997 instance = new lifted997();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    IStrategoTerm result = null;
    result = try_1_0.instance.invoke(context, term, detection$Removal$To$Regular$Removal_0_0.instance);
    if (result == null)
      return null; 
    return result;
  }
}
