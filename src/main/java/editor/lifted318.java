/*
 * Ignores its input and returns what get$Att_0_1 yields for the shared node and id values. It
 * returns null when node is unbound or that lookup fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted318 extends Strategy 
{ 
  TermReference node;
  TermReference id;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if(node.value != null)
    {
      term = get$Att_0_1.instance.invoke(context, node.value, id.value);
      if(term != null)
      {
        return term;
      }
    }
    return null;
  }
}
