/*
 * Makes any input term the single head of a new list whose tail is editor_2.constNil0. For
 * example, t becomes [t] when that constant is the empty list.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class WrapInList extends Strategy 
{ 
  public static final WrapInList instance = new WrapInList();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    ITermFactory factory = context.getFactory();
    term = factory.makeListCons(term, (IStrategoList) editor_2.constNil0);
    return term; 
  } 
}
