/*
 * Runs $J$D$B$C$Execute$Query with the values of its four references. If the query fails, errf is
 * called on the original input with the constant editor_2.const10. The strategy fails only when
 * errf fails too.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted115 extends Strategy
{ 
	TermReference first;
	TermReference second;
	TermReference third;
	TermReference fourth;

  lifted115()
  {
  }

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // The input is saved because a failed query call leaves term null.
    IStrategoTerm originalTerm = term;
    term = $J$D$B$C$Execute$Query_0_4.instance.invoke(context, term, first.value, second.value, third.value, fourth.value);
    // on failure report an error for the original term
    if(term == null)
    {
      IStrategoTerm errorTerm = null;

    errorTerm = originalTerm;
    
    term = errf_0_1.instance.invoke(context, errorTerm, editor_2.const10);
    if(term == null)
        return null;

    }

    return term;
  }
}
