// Stand-in for the outside library strategy string-as-chars (string_as_chars_1_0).
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * string-as-chars(s): explodes the string, applies s to the list of character codes and implodes
 * the result.
 */
public class string_as_chars_1_0 extends Strategy {
  public static string_as_chars_1_0 instance = new string_as_chars_1_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s) {
    IStrategoTerm chars = explode_string_0_0.instance.invoke(context, current);
    if (chars == null)
      return null;
    chars = s.invoke(context, chars);
    return chars == null ? null : implode_string_0_0.instance.invoke(context, chars);
  }
}
