/*
 * Replaces the head of a non-empty list with its to_upper result and keeps the original tail and
 * annotations; it fails with null on a non-list, an empty list or a head that to_upper rejects.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.to_upper_0_0;

final class lifted844 extends Strategy 
{ 
  public static final lifted844 instance = new lifted844();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    ITermFactory termFactory = context.getFactory();
    IStrategoTerm head = null;
    IStrategoTerm tail = null;
    IStrategoTerm upper = null;
    IStrategoList checkedTail = null;
    IStrategoTerm annos = null;
    while(true)
    {
      if(current.getTermType() != IStrategoTerm.LIST) break;
      if(((IStrategoList)current).isEmpty()) break;
      head = ((IStrategoList)current).head();
      tail = ((IStrategoList)current).tail();
      // The outer cell's annotations are captured here and put back on the rebuilt cons, so the
      // new list carries them unchanged.
      annos = current.getAnnotations();
      upper = to_upper_0_0.instance.invoke(context, head);
      if (upper == null) break;
      // A tail that is not a proper list makes checkListTail return null, and the rule then fails.
      checkedTail = Term.checkListTail(tail);
      if(checkedTail == null) break;
      return termFactory.annotateTerm(termFactory.makeListCons(upper, checkedTail), Term.checkListAnnos(termFactory, annos));
    }
    return null;
  }
}
