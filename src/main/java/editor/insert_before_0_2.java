/*
 * Inserts an element into a list at a position derived from where a target occurs in it.
 * get_index_0_0 finds the target's position, subt_0_0 subtracts editor_2.const2 from it, and
 * insert_0_0 places the element at the resulting index. If any of these steps fails, the strategy
 * falls back to requiring the input to equal the target, which must be a list, and then appends
 * the element at the end.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.conc_0_0;
import org.strategoxt.stratego_lib.get_index_0_0;
import org.strategoxt.stratego_lib.insert_0_0;
import org.strategoxt.stratego_lib.is_list_0_0;
import org.strategoxt.stratego_lib.subt_0_0;

public class insert_before_0_2 extends Strategy 
{ 
  public static insert_before_0_2 instance = new insert_before_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm element, IStrategoTerm target) { 
    final ITermFactory termFactory = context.getFactory();
    context.push("insert_before_0_2");
    IStrategoTerm input = term;
    IStrategoTerm list = null;
    list = term;
    // insert the element at the position of the target
    term = termFactory.makeTuple(new IStrategoTerm[]{target, term});
    term = get_index_0_0.instance.invoke(context, term);
    if (term != null) {
      term = termFactory.makeTuple(new IStrategoTerm[]{term, editor_2.const2});
      term = subt_0_0.instance.invoke(context, term);
      if (term != null) {
        term = termFactory.makeTuple(new IStrategoTerm[]{term, element, list});
        // insert_0_0 takes (index, element, list); a null from any of the three calls skips to the
        // fallback.
        term = insert_0_0.instance.invoke(context, term);
        if (term != null) {
          context.popOnSuccess();
          return term;
        }
      }
    }
    // otherwise the term must equal the target list; the element is appended to it
    term = input;
    // The fallback compares the whole input with target, and any difference ends in failure.
    if (term != target && !target.match(term)) {
      context.popOnFailure();
      return null;
    }
    term = is_list_0_0.instance.invoke(context, target);
    if (term == null) {
      context.popOnFailure();
      return null;
    }
    // conc_0_0 on (target, [element]) appends the element: with target [a, b], the result is [a,
    // b, element].
    term = termFactory.makeTuple(new IStrategoTerm[]{target, termFactory.makeListCons(element, (IStrategoList)editor_2.constNil0)});
    term = conc_0_0.instance.invoke(context, term);
    if (term == null) {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
