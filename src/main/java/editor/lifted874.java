/*
 * Applies lifted875 through SRTS_one, which succeeds once one direct subterm passes that check; on
 * a character list it fails when no element is the code lifted875 accepts.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.SRTS_one;
import org.strategoxt.lang.Strategy;

@SuppressWarnings("all")
final class lifted874 extends Strategy 
{ 
  public static final lifted874 instance = new lifted874();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    IStrategoTerm result;
    result = SRTS_one.instance.invoke(context, term, lifted875.instance);
    if(result != null)
    { term = result;
      return term;
    }
    return null;
  }
}
