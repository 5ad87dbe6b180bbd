/*
 * Reads the file given by the input with read_text_file_0_0 and splits its text into lines. It
 * keeps the lines accepted by lifted873 and converts each kept line with lifted876, returning the
 * resulting list. If any step fails, the whole chain starts again from the input with lifted877
 * and lifted880. If that chain also fails, the strategy fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.filter_1_0;
import org.strategoxt.stratego_lib.get_lines_0_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.read_text_file_0_0;

public class read_properties_file_0_0 extends Strategy 
{ 
  public static read_properties_file_0_0 instance = new read_properties_file_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    context.push("read_properties_file_0_0");
    IStrategoTerm input = term;
    term = read_text_file_0_0.instance.invoke(context, term);
    if (term != null)
    {
      term = get_lines_0_0.instance.invoke(context, term);
      if (term != null)
      {
        term = filter_1_0.instance.invoke(context, term, lifted873.instance);
        if (term != null)
        {
          // map_1_0 fails if the conversion fails on any kept line. Control then goes to the
          // second chain, which rereads the file.
          term = map_1_0.instance.invoke(context, term, lifted876.instance);
          if (term != null)
          {
            context.popOnSuccess();
            return term;
          }
        }
      }
    }
    term = input;
    term = read_text_file_0_0.instance.invoke(context, term);
    if (term != null)
    {
      term = get_lines_0_0.instance.invoke(context, term);
      if (term != null)
      {
        term = filter_1_0.instance.invoke(context, term, lifted877.instance);
        if (term != null)
        {
          term = map_1_0.instance.invoke(context, term, lifted880.instance);
          if (term != null)
          {
            context.popOnSuccess();
            return term;
          }
        }
      }
    }
    context.popOnFailure();
    return null;
  }
}
