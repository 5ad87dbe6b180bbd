/*
 * Removes an annotation by applying delete_anno_0_1 to the input with the term bound in z_554,
 * returning its result, or null when that call fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

@SuppressWarnings("all")
final class lifted866 extends Strategy 
{ 
  TermReference z_554;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    IStrategoTerm result;
    result = delete_anno_0_1.instance.invoke(context, term, z_554.value);
    if(result != null)
    { term = result;
      return term;
    }
    return null;
  }
}
