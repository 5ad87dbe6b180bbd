package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Counts the nodes of a term: the term itself plus the nodes of all its subterms, the elements of
 * a list counting as its subterms. Strings and numbers count one. Never fails.
 */
public class nr$Nodes_0_0 extends Strategy 
{ 
  public static nr$Nodes_0_0 instance = new nr$Nodes_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("nrNodes_0_0");
    // The count is an int, so the result is an integer term.
    term = context.getFactory().makeInt(count(term));
    context.popOnSuccess();
    return term;
  }

  /**
   * Example: f(1, [2, 3]) counts 5: f, 1, the list, 2 and 3. A list counts once for itself and
   * adds nothing for its cons cells, so [] counts 1.
   */
  private static int count(IStrategoTerm term)
  {
    int nodes = 1;
    // List cells are walked through the tail, since a list's subterm array is built anew on
    // every access.
    if(term.getTermType() == IStrategoTerm.LIST)
    {
      for(IStrategoList list = (IStrategoList)term; !list.isEmpty(); list = list.tail())
        nodes += count(list.head());
      return nodes;
    }
    for(int i = 0; i < term.getSubtermCount(); i++)
      nodes += count(term.getSubterm(i));
    return nodes;
  }
}
