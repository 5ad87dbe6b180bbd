/*
 * Compares the current term's constructor with i_548 and uses the result as a condition: the
 * output is either the unchanged input or failure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

final class lifted26 extends Strategy 
{ 
  TermReference i_548;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm tmp_1_0 = null;
    // Keeps the input, because term is next replaced by the constructor and the input has to be
    // returned on success.
    tmp_1_0 = term;
    final IStrategoTerm s_snd_0_0_a = term;
    term = context.invokePrimitive("SSL_get_constructor", s_snd_0_0_a, Term.NO_STRATEGIES, new IStrategoTerm[] {s_snd_0_0_a});
    // Binds the constructor on first use and fails; afterwards succeeds only on a different constructor
    if (i_548.value == null)
    {
      i_548.value = term;
    }
    else if (i_548.value != term && !i_548.value.match(term))
    {
      term = tmp_1_0;
      return term;
    }
    return null;
  }
}
