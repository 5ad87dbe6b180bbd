/*
 * Puts the current term into the query cache through query$Cache$Put_0_3, with the values of
 * i_553, g_318 and h_553; returns null when that call fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted813 extends Strategy 
{ 
  TermReference i_553;
  TermReference g_318;
  TermReference h_553;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    f1:
    { 
      term = editor.query$Cache$Put_0_3.instance.invoke(context, term, i_553.value, g_318.value, h_553.value);
      if (term == null)
        break f1;
      return term;
    }

    return null; 
  }
}
