/*
 * Converts the current term with string$To$S$Q$L$String_0_0 and, if that succeeds and all three
 * references hold values, returns the four-element list [q_107, r_107, s_107, converted] closed by
 * editor_2.constNil0; otherwise it returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted423 extends Strategy 
{ 
  TermReference q_107; 
  TermReference r_107; 
  TermReference s_107; 

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    IStrategoTerm t_0_0 = null;
    IStrategoTerm t_2_0 = null;
    t_2_0 = term;
    term = string$To$S$Q$L$String_0_0.instance.invoke(context, term);
    if(term != null)
    {
      t_0_0 = term;
      term = t_2_0;
      // A reference whose value is still null counts as unbound, so any null among the three makes
      // the strategy fail before the list is built.
      if(!(q_107.value != null
         && r_107.value != null
         && s_107.value != null))
      {
        return null;
      }
      // Example: if the conversion yields S, the result is the list q, r, s, S in that order, with
      // S last.
      term = termFactory.makeListCons(q_107.value, termFactory.makeListCons(r_107.value, termFactory.makeListCons(s_107.value, termFactory.makeListCons(t_0_0, (IStrategoList) editor_2.constNil0))));
      return term;
    }
    return null;
  }
}
