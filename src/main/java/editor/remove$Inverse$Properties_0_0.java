/*
 * Binds the input term and runs $M$M_1_0 on it with lifted895, which sees the whole input through
 * its ref field. The result of $M$M_1_0 is returned, and its failure fails the call.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

public class remove$Inverse$Properties_0_0 extends Strategy 
{ 

  public static remove$Inverse$Properties_0_0 instance = new remove$Inverse$Properties_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("removeInverseProperties_0_0");

    /*bind the current term*/
    TermReference current = new TermReference();
    // The reference is new and empty, so the input is always stored in it.
    if(current.value == null)
    {
      current.value = term;
    }
    else if(current.value != term && !current.value.match(term))
    {
      context.popOnFailure();
      return null;
    }
    lifted895 s_0_0 = new lifted895();
    s_0_0.ref = current;
    // lifted895 holds the reference to the whole input while $M$M_1_0 runs.
    term = $M$M_1_0.instance.invoke(context, term, s_0_0);
    if(term != null)
    {
      context.popOnSuccess();
      return term;
    }
    context.popOnFailure();
    return null;
  }

}
