/*
 * Builds a term from the constructor in r_554 with the single argument s_554 through SSL_mkterm
 * and pushes it onto the front of the current list; it fails if either reference is unbound,
 * current is not a list, or SSL_mkterm fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

final class lifted858 extends Strategy 
{ 
  TermReference r_554;
  TermReference s_554;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    ITermFactory termFactory = context.getFactory();
    IStrategoList tail = null;
    IStrategoTerm original = null;
    original = current;
    if(r_554.value == null || s_554.value == null) return null;
    tail = Term.checkListTail(current);
    if(tail == null) return null;
    current = original;
    IStrategoTerm made = null;
    made = context.invokePrimitive("SSL_mkterm", current, Term.NO_STRATEGIES, new IStrategoTerm[]{r_554.value, termFactory.makeListCons(s_554.value, (IStrategoList)editor_2.constNil0)});
    if (made == null) return null;
    // Example: with r_554 Foo, s_554 x and current [a, b], the result is [Foo(x), a, b].
    current = termFactory.makeListCons(made, tail);
    return current;
  }
}
