/*
 * Binds the input term into a TermReference and runs $Type_3_0 on it, with _Id for its first two
 * strategy arguments and lifted899 for the third. lifted899 holds both the bound input, as first,
 * and arg, as second.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.lang._Id;

public class remove$Inverse$Properties$T_0_1 extends Strategy 
{ 

  public static remove$Inverse$Properties$T_0_1 instance = new remove$Inverse$Properties$T_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm ref_arg)
  {
    TermReference arg = new TermReference(ref_arg);
    context.push("removeInversePropertiesT_0_1");

    /*bind the current term*/
    TermReference current = new TermReference();
    // current is a new, empty reference, so the input is always stored in it here.
    if(current.value == null)
    {
      current.value = term;
    }
    else if(current.value != term && !current.value.match(term))
    {
      context.popOnFailure();
      return null;
    }
    lifted899 s_0_0 = new lifted899();
    s_0_0.first = current;
    s_0_0.second = arg;
    // _Id succeeds on any term and returns it unchanged, so only lifted899 does work; if $Type_3_0
    // fails, the call fails.
    term = $Type_3_0.instance.invoke(context, term, _Id.instance, _Id.instance, s_0_0);
    if(term != null)
    {
      context.popOnSuccess();
      return term;
    }
    context.popOnFailure();
    return null;
  }

}
