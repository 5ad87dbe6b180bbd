/*
 * Produces a list from the input's fst_0_0 part, after string$To$S$Q$L$String_0_0 conversion, and
 * its snd_0_0 part; a failure at any step returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted441 extends Strategy 
{ 
  public static final lifted441 instance = new lifted441();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    IStrategoTerm t_0_0 = null;
    IStrategoTerm t_2_0 = null;
    t_2_0 = term;
    term = fst_0_0.instance.invoke(context, term);
    if(term != null)
    {
      term = string$To$S$Q$L$String_0_0.instance.invoke(
          context, term);
      if(term != null)
      {
        t_0_0 = term;
        // snd_0_0 must be applied to the original input, so the copy in t_2_0 replaces the
        // converted value.
        term = t_2_0;
        term = snd_0_0.instance.invoke(context, term);
        if(term != null)
        {
          // Example: with S from the conversion and V from snd_0_0, the result is [const31, S,
          // const30, V] followed by editor_2.constCons10's elements.
          term = termFactory.makeListCons(editor_2.const31, termFactory.makeListCons(t_0_0, termFactory.makeListCons(editor_2.const30, termFactory.makeListCons(term, (IStrategoList) editor_2.constCons10))));
          return term;
        }
      }
    }
    return null;
  }
}
