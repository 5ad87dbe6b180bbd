/*
 * Converts a string into another string. It explodes the string into character codes and maps each
 * code through a lifted strategy. The mapped pieces are joined, placed after a fixed leading
 * string and before a fixed trailing list, and concatenated. Five mappers, lifted662 to lifted666,
 * are tried in that order. Each attempt starts again from the original input, and the first one
 * that succeeds gives the result. If all five fail, the strategy fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.explode_string_0_0;
import org.strategoxt.stratego_lib.map_1_0;

public class regular$String$To$S$Q$L$String_0_0 extends Strategy 
{ 
  public static regular$String$To$S$Q$L$String_0_0 instance = new regular$String$To$S$Q$L$String_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    ITermFactory factory = context.getFactory();
    context.push("regularStringToSQLString_0_0");
    IStrategoTerm input = term;
    IStrategoTerm string = null;
    string = term;
    // Example: "ab" explodes to the codes [97, 98], and the mapper turns each code into a string.
    term = explode_string_0_0.instance.invoke(context, term);
    if (term != null)
    {
      // If the mapper fails on any one character, map_1_0 fails, term becomes null, and control
      // moves to the next mapper.
      term = map_1_0.instance.invoke(context, term, lifted662.instance);
      if (term != null)
      {
        // The mapped characters go between the constant parts
        term = concat_strings_0_0.instance.invoke(context, term);
      }
      if (term != null)
      {
        // Builds [leading string, joined text, then the trailing elements] and concatenates it.
        // With joined text t, the result is the prefix, then t, then the trailing strings.
        term = factory.makeListCons(editor_2.const27, factory.makeListCons(term, (IStrategoList)editor_2.constCons9));
        term = concat_strings_0_0.instance.invoke(context, term);
      }
    }
    // term is null here if any of the four steps failed. The next attempt resets it to the input.
    if (term != null)
    {
      context.popOnSuccess();
      return term;
    }
    term = input;
    string = term;
    term = explode_string_0_0.instance.invoke(context, term);
    if (term != null)
    {
      // Second mapper, same pipeline. A later mapper runs only if every earlier one has failed.
      term = map_1_0.instance.invoke(context, term, lifted663.instance);
      if (term != null)
      {
        term = concat_strings_0_0.instance.invoke(context, term);
      }
      if (term != null)
      {
        term = factory.makeListCons(editor_2.const27, factory.makeListCons(term, (IStrategoList)editor_2.constCons9));
        term = concat_strings_0_0.instance.invoke(context, term);
      }
    }
    if (term != null)
    {
      context.popOnSuccess();
      return term;
    }
    term = input;
    string = term;
    term = explode_string_0_0.instance.invoke(context, term);
    if (term != null)
    {
      term = map_1_0.instance.invoke(context, term, lifted664.instance);
      if (term != null)
      {
        term = concat_strings_0_0.instance.invoke(context, term);
      }
      if (term != null)
      {
        term = factory.makeListCons(editor_2.const27, factory.makeListCons(term, (IStrategoList)editor_2.constCons9));
        term = concat_strings_0_0.instance.invoke(context, term);
      }
    }
    if (term != null)
    {
      context.popOnSuccess();
      return term;
    }
    term = input;
    string = term;
    term = explode_string_0_0.instance.invoke(context, term);
    if (term != null)
    {
      term = map_1_0.instance.invoke(context, term, lifted665.instance);
      if (term != null)
      {
        term = concat_strings_0_0.instance.invoke(context, term);
      }
      if (term != null)
      {
        term = factory.makeListCons(editor_2.const27, factory.makeListCons(term, (IStrategoList)editor_2.constCons9));
        term = concat_strings_0_0.instance.invoke(context, term);
      }
    }
    if (term != null)
    {
      context.popOnSuccess();
      return term;
    }
    term = input;
    string = term;
    term = explode_string_0_0.instance.invoke(context, term);
    if (term != null)
    {
      term = map_1_0.instance.invoke(context, term, lifted666.instance);
      if (term != null)
      {
        term = concat_strings_0_0.instance.invoke(context, term);
      }
      if (term != null)
      {
        term = factory.makeListCons(editor_2.const27, factory.makeListCons(term, (IStrategoList)editor_2.constCons9));
        term = concat_strings_0_0.instance.invoke(context, term);
      }
    }
    if (term != null)
    {
      context.popOnSuccess();
      return term;
    }
    // Reached only when all five mappers have failed, whichever step failed in each attempt.
    context.popOnFailure();
    return null;
  }
}
