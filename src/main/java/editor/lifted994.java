package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted994 extends Strategy
{ 
  TermReference h_417;
  TermReference i_417;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    IStrategoTerm result = null;
    result = removes$Addition_0_2.instance.invoke(context, term, h_417.value, i_417.value);
    // Succeeds with the unchanged term only when the rule does not apply
    if (result == null)
      return term; 
    return null;
  }
}
