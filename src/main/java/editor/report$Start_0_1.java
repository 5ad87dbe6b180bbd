/*
 * Runs the library debug strategy on editor_2.const4 and returns the input term unchanged, passing
 * the caller's term argument along through a lifted956 strategy.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.debug_1_0;

public class report$Start_0_1 extends Strategy 
{ 
  public static report$Start_0_1 instance = new report$Start_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm argument)
  {
    // The argument is wrapped in a TermReference and handed to lifted956 through its field k_556;
    // both attempts share this one reference.
    TermReference argumentRef = new TermReference(argument);
    context.push("reportStart_0_1");
    IStrategoTerm input = term;
    IStrategoTerm current = null;
    current = term;
    term = editor_2.const4;
    lifted956 startDebug = new lifted956();
    startDebug.k_556 = argumentRef;
    term = debug_1_0.instance.invoke(context, term, startDebug);
    // A failed debug call is retried once with a fresh lifted956 instance, and the strategy fails
    // only if both attempts fail.
    if(term == null)
    {
      term = input;
      IStrategoTerm fallback = null;
      fallback = term;
      term = editor_2.const4;
      lifted956 fallbackDebug = new lifted956();
      fallbackDebug.k_556 = argumentRef;
      term = debug_1_0.instance.invoke(context, term, fallbackDebug);
      if(term == null)
      {
        context.popOnFailure();
        return null;
      }
      term = fallback;
    }
    else
    {
      term = current;
    }
    context.popOnSuccess();
    return term;
  }
}
