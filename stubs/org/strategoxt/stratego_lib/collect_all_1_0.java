// Stand-in for the outside library strategy collect-all (collect_all_1_0).
package org.strategoxt.stratego_lib;

import java.util.ArrayList;
import java.util.List;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * collect-all(s): the results of s on the term and on every term below it where s succeeds, a node
 * before the ones below it, left to right, without repeats; [] when none.
 */
public class collect_all_1_0 extends Strategy {
  public static collect_all_1_0 instance = new collect_all_1_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s) {
    java.util.LinkedHashSet<IStrategoTerm> found = new java.util.LinkedHashSet<>();
    java.util.ArrayDeque<IStrategoTerm> todo = new java.util.ArrayDeque<>();
    todo.push(current);
    while (!todo.isEmpty()) {
      IStrategoTerm t = todo.pop();
      IStrategoTerm r = s.invoke(context, t);
      if (r != null)
        found.add(r);
      List<IStrategoTerm> kids = Lib.kids(t);
      for (int i = kids.size() - 1; i >= 0; i--)
        todo.push(kids.get(i));
    }
    return context.getFactory().makeList(new ArrayList<>(found));
  }
}
