/*
 * Converts a term to a string after stripping its annotations. A string is returned as it is;
 * otherwise int_to_string and then real_to_string are tried. The strategy fails for anything else,
 * or when annotation removal fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.int_to_string_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.real_to_string_0_0;
import org.strategoxt.stratego_lib.rm_annotations_0_0;

public class make_string_0_0 extends Strategy 
{ 

  public static make_string_0_0 instance = new make_string_0_0(); 

  @Override 
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    context.push("make_string_0_0");

    term = rm_annotations_0_0.instance.invoke(context, term);
    if (term != null)
    {
      IStrategoTerm plain = term;
      term = is_string_0_0.instance.invoke(context, term);
      if (term != null)
      {
        context.popOnSuccess();
        return term;
      }
      term = plain;
      IStrategoTerm beforeIntConversion = term;
      term = int_to_string_0_0.instance.invoke(context, term);
      if (term != null)
      {
        context.popOnSuccess();
        return term;
      }
      // Uses the copy taken before the int attempt, since term is null once that attempt fails.
      // For example, an annotated real loses its annotations, fails both earlier checks and is
      // converted here.
      term = real_to_string_0_0.instance.invoke(context, beforeIntConversion);
      if (term != null)
      {
        context.popOnSuccess();
        return term;
      }
    }

    context.popOnFailure();
    return null;
  } 

}
