/*
 * Runs the library debug strategy on editor_2.const4 with lifted958 as its argument, then returns
 * its own input term unchanged.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.debug_1_0;

public class report$End_0_0 extends Strategy 
{ 
  public static report$End_0_0 instance = new report$End_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("reportEnd_0_0");
    IStrategoTerm input = term;
    IStrategoTerm current = null;
    current = term;
    term = debug_1_0.instance.invoke(context, editor_2.const4, lifted958.instance);
    // A failed debug call is tried once more. A second failure fails the whole strategy; otherwise
    // the saved input is returned.
    if(term == null)
    {
      term = input;
      IStrategoTerm fallback = null;
      fallback = term;
      term = debug_1_0.instance.invoke(context, editor_2.const4, lifted958.instance);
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
