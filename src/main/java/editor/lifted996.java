package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted996 extends Strategy
{ 
  TermReference a_417;
  TermReference b_417;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    IStrategoTerm result = null;
    result = adds$Removal_0_2.instance.invoke(context, term, a_417.value, b_417.value);
    // Succeeds with the unchanged term only when the rule does not apply
    if (result == null)
      return term; 
    return null;
  }
}
