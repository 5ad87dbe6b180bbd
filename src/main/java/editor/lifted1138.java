/*
 * Strips annotations from the input using rm_annotations wrapped in try, so a term whose
 * annotations cannot be removed is returned as it is instead of failing.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.rm_annotations_0_0;
import org.strategoxt.stratego_lib.try_1_0;

final class lifted1138 extends Strategy
{ 
  public static final lifted1138 instance = new lifted1138();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    term = try_1_0.instance.invoke(context, term, rm_annotations_0_0.instance);
    if(term == null)
      return null;
    
    return term;
  }
}
