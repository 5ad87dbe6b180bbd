/*
 * Rewrites the transformation description in current with a topdown pass of lifted997 and then
 * applies it to f through transform_0_1. Here current is the description and f is the term being
 * changed, which transform_0_1 receives as its sk argument. Failure of either step makes the whole
 * call return null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.topdown_1_0;

public class transform$For$Detection_0_1 extends Strategy 
{ 
  public static transform$For$Detection_0_1 instance = new transform$For$Detection_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm f) { 
    context .push("transformForDetection_0_1"); 

    IStrategoTerm term = current;

    Fail5:
    {
      term = topdown_1_0.instance.invoke(context, term, lifted997.instance);
      if(term == null)
        break Fail5;
      // Runs only after the topdown pass has succeeded, and works on its rewritten result.
      term = transform_0_1.instance.invoke(context, term, f);
      if(term == null)
        break Fail5;

      context .popOnSuccess();  // transformForDetection_0_1
      return term;
    }

    context .popOnFailure();  // transformForDetection_0_1
    return null;
  }

}
