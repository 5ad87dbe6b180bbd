package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Succeeds on terms for which an attribute name can be taken, and returns the input rather than
 * the name.
 */
public class is$Att_0_0 extends Strategy 
{ 

  public static is$Att_0_0 instance = new is$Att_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("isAtt_0_0");
    IStrategoTerm original = term;
    // Any failure to take a name fails the test; the input is never changed.
    term = att$Name_0_0.instance.invoke(context, term);
    if(term == null)
    {
      context.popOnFailure(); return null;
    }
    // The extracted name is discarded; the input is the result.
    term = original;
    // Success leaves the input as the current term, so callers can chain on it.
    context.popOnSuccess();
    return term;
  }

}
