/*
 * Wraps the current term in a one-element list, so a term t becomes [t]; the empty-list constant
 * supplies the tail, and the call always succeeds.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted849 extends Strategy 
{ 
  public static final lifted849 instance = new lifted849();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    ITermFactory termFactory = context.getFactory();
    current = termFactory.makeListCons(current, (IStrategoList)editor_2.constNil0);
    return current;
  }
}
