/*
 * Builds the pair (tag, term) from the shared tag and the current term, and gives it to the
 * Stratego library conc_0_0 so that tag comes first in the concatenation. lifted325 binds tag
 * beforehand; an unbound tag or a conc failure returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.conc_0_0;

final class lifted335 extends Strategy 
{ 
  TermReference tag;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    IStrategoTerm current = null;
    IStrategoTerm copy = null;
    current = term;
    copy = term;
    term = current;
    if(tag.value != null)
    {
      term = termFactory.makeTuple(new IStrategoTerm[]{tag.value, copy});
      term = conc_0_0.instance.invoke(context, term);
      if(term != null)
      {
        return term;
      }
    }
    return null;
  }
}
