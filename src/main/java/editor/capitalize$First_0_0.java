/*
 * Turns the input string into a character list, rewrites it with lifted843 and turns it back into
 * a string. If that fails, it retries from the original input with lifted844, and it fails only
 * when both fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.string_as_chars_1_0;

public class capitalize$First_0_0 extends Strategy 
{ 
  public static capitalize$First_0_0 instance = new capitalize$First_0_0();

  @Override
  @SuppressWarnings("all")
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("capitalizeFirst_0_0");
    IStrategoTerm input = term;
    term = string_as_chars_1_0.instance.invoke(context, term, lifted843.instance);
    if(term == null)
    {
      term = string_as_chars_1_0.instance.invoke(context, input, lifted844.instance);
      if(term == null)
      {
        context.popOnFailure();
        return null;
      }
    }
    context.popOnSuccess();
    return term;
  }

}
