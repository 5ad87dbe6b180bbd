/*
 * Inserts each element of a list into a term, one at a time, by running topdown_1_0 with
 * lifted1005, which receives the target and the current element. After the first element is
 * handled, the strategy calls itself on the updated term with the remaining elements. Elements are
 * therefore processed in list order, and each step sees the previous step's result. An empty
 * element list ends the recursion and returns the term unchanged.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.topdown_1_0;

public class insert_all_before_0_2 extends Strategy 
{ 
  public static insert_all_before_0_2 instance = new insert_all_before_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm targetStart, IStrategoTerm elements) { 
    TermReference target = new TermReference(targetStart);
    context.push("insert_all_before_0_2");
    IStrategoTerm input = term;
    IStrategoTerm unchanged = null;
    unchanged = term;
    term = elements;
    // an empty list of elements leaves the term unchanged
    if (term.getTermType() != IStrategoTerm.LIST || !((IStrategoList)term).isEmpty()) {
      term = input;
      // head is fresh, so it is bound to the list's first element rather than compared with it.
      TermReference head = new TermReference();
      IStrategoTerm rest = null;
      IStrategoTerm current = null;
      current = term;
      term = elements;
      if (term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty()) {
        context.popOnFailure();
        return null;
      }
      if (head.value == null)
        head.value = ((IStrategoList)term).head();
      else 
        if (head.value != ((IStrategoList)term).head() && !head.value.match(((IStrategoList)term).head())) {
          context.popOnFailure();
          return null;
        }
      rest = ((IStrategoList)term).tail();
      term = current;
      lifted1005 insertStrategy = new lifted1005();
      insertStrategy.anchor = target;
      insertStrategy.item = head;
      // For elements [e1, e2], this pass inserts e1; the recursive call handles [e2], and the call
      // after that sees [] and returns its input.
      term = topdown_1_0.instance.invoke(context, term, insertStrategy);
      // insert the remaining elements recursively
      if (term == null || (term = invoke(context, term, target.value, rest)) == null) {
        context.popOnFailure();
        return null;
      }
    } else {
      term = unchanged;
    }
    context.popOnSuccess();
    return term;
  }
}
