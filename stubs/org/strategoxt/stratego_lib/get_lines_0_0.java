// Stand-in for the outside library strategy get-lines (get_lines_0_0).
package org.strategoxt.stratego_lib;

import java.util.ArrayList;
import java.util.List;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Text -> the list of its lines, without line ends; a last line end starts no further line, so
 * empty text gives [].
 */
public class get_lines_0_0 extends Strategy {
  public static get_lines_0_0 instance = new get_lines_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current) {
    String text = LibState.string(current);
    if (text == null)
      return null;
    ITermFactory factory = context.getFactory();
    List<IStrategoTerm> lines = new ArrayList<>();
    int start = 0;
    while (start < text.length()) {
      int end = text.indexOf('\n', start);
      if (end < 0)
        end = text.length();
      String line = text.substring(start, end);
      if (line.endsWith("\r"))
        line = line.substring(0, line.length() - 1);
      lines.add(factory.makeString(line));
      start = end + 1;
    }
    return factory.makeList(lines);
  }
}
