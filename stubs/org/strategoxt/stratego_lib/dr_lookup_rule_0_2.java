// Stand-in for the outside library strategy dr-lookup-rule (dr_lookup_rule_0_2).
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * dr-lookup-rule(|name, key): the value rule name holds for key, seen from the innermost scope
 * out; fails when there is none. The current term is not used.
 */
public class dr_lookup_rule_0_2 extends Strategy {
  public static dr_lookup_rule_0_2 instance = new dr_lookup_rule_0_2();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm name, IStrategoTerm key) {
    String rule = LibState.string(name);
    return rule == null ? null : LibState.lookup(context, rule, key);
  }
}
