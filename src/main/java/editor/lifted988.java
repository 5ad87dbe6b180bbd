package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

/**
 * Keeps the head of a non-empty list and advances the transformations of its tail:
 * [p | q] -> [p | r] where r is advance$Transformations_0_1 of q. Fails on the empty list.
 */
final class lifted988 extends Strategy
{ 
  TermReference h_557;
  TermReference q_416;
  TermReference p_416;
  TermReference r_416;
  TermReference s_416;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    // A non-list or an empty list fails before any reference is bound. The references are never
    // cleared, so a reused instance succeeds only on terms that match its first bindings.
    if(term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
      return null;
    // bind the variable on first use, otherwise the new term has to match it
    if(p_416.value == null)
      p_416.value = ((IStrategoList)term).head();
    else if(p_416.value != ((IStrategoList)term).head() && !p_416.value.match(((IStrategoList)term).head()))
      return null;
    if(q_416.value == null)
      q_416.value = ((IStrategoList)term).tail();
    else if(q_416.value != ((IStrategoList)term).tail() && !q_416.value.match(((IStrategoList)term).tail()))
      return null;
    // The tail is advanced with the same old model as the head.
    term = advance$Transformations_0_1.instance.invoke(context, q_416.value, h_557.value);
    // The tail is advanced with h_557 as read at call time. A failure there fails this whole step.
    if(term == null)
      return null;
    if(r_416.value == null)
      r_416.value = term;
    else if(r_416.value != term && !r_416.value.match(term))
      return null;
    // checkListTail gives null when the advanced tail is not a list, so no cons is ever built on a
    // non-list.
    IStrategoList tail = Term.checkListTail(r_416.value);
    if(tail == null)
      return null;
    term = termFactory.makeListCons(p_416.value, tail);
    if(s_416.value == null)
      s_416.value = term;
    else if(s_416.value != term && !s_416.value.match(term))
      return null;
    return s_416.value;
  }
}
