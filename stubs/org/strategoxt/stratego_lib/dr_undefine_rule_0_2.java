// Stand-in for the outside library strategy dr-undefine-rule (dr_undefine_rule_0_2).
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * dr-undefine-rule(|name, key): from here on rule name has no value for key (until set again); the
 * current term passes through.
 */
public class dr_undefine_rule_0_2 extends Strategy {
  public static dr_undefine_rule_0_2 instance = new dr_undefine_rule_0_2();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm name, IStrategoTerm key) {
    String rule = LibState.string(name);
    if (rule == null)
      return null;
    LibState.scopes(context, rule).getLast().put(key, null);
    return current;
  }
}
