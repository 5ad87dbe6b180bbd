// Stand-in for the outside library strategy dr-set-rule (dr_set_rule_0_3).
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * dr-set-rule(|name, key, value): stores value under key in the innermost scope of rule name,
 * replacing an entry for the same key; the current term passes through.
 */
public class dr_set_rule_0_3 extends Strategy {
  public static dr_set_rule_0_3 instance = new dr_set_rule_0_3();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm name, IStrategoTerm key,
      IStrategoTerm value) {
    String rule = LibState.string(name);
    if (rule == null)
      return null;
    LibState.scopes(context, rule).getLast().put(key, value);
    return current;
  }
}
