/*
 * Succeeds only on strings that contain an '=' character: string_as_chars_1_0 runs lifted874 over
 * the string's character list, and a failure there makes this strategy return null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.string_as_chars_1_0;

@SuppressWarnings("all")
final class lifted873 extends Strategy 
{ 
  public static final lifted873 instance = new lifted873();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    IStrategoTerm result;
    result = string_as_chars_1_0.instance.invoke(context, term, lifted874.instance);
    if(result != null)
    { term = result;
      return term;
    }
    return null;
  }
}
