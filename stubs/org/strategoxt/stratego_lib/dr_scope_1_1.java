// Stand-in for the outside library strategy dr-scope (dr_scope_1_1).
package org.strategoxt.stratego_lib;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * dr-scope(s | names): runs s in a fresh scope of the rules named (a name or a list of names);
 * rules set inside are dropped when s ends, also when it fails.
 */
public class dr_scope_1_1 extends Strategy {
  public static dr_scope_1_1 instance = new dr_scope_1_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s, IStrategoTerm names) {
    List<IStrategoTerm> list = Lib.elems(names);
    if (list == null)
      list = List.of(names);
    for (IStrategoTerm name : list)
      if (LibState.string(name) == null)
        return null;
    List<ArrayDeque<Map<IStrategoTerm, IStrategoTerm>>> opened = new ArrayList<>();
    for (IStrategoTerm name : list) {
      ArrayDeque<Map<IStrategoTerm, IStrategoTerm>> scopes = LibState.scopes(context, LibState.string(name));
      scopes.addLast(new HashMap<>());
      opened.add(scopes);
    }
    try {
      return s.invoke(context, current);
    } finally {
      for (ArrayDeque<Map<IStrategoTerm, IStrategoTerm>> scopes : opened)
        scopes.removeLast();
    }
  }
}
