/*
 * Stores the current term in the query cache by passing it, with the values of i_553, b_320 and
 * h_553, to query$Cache$Put_0_3; returns that call's result, or null when it fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted807 extends Strategy 
{ 
  TermReference i_553;
  TermReference b_320;
  TermReference h_553;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    f1:
    { 
      term = editor.query$Cache$Put_0_3.instance.invoke(context, term, i_553.value, b_320.value, h_553.value);
      if (term == null)
        break f1;
      return term;
    }

    return null; 
  }
}
