/*
 * Applies strategy s at location q by running the library topdown traversal over the whole term
 * with a lifted999 helper that carries both s and q. topdown applies its argument at the root and
 * then at every subterm, so the call fails if the helper fails at any node.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.topdown_1_0;

public class transform$At_1_1 extends Strategy 
{ 
  public static transform$At_1_1 instance = new transform$At_1_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s, IStrategoTerm q) { 
    // q is wrapped in a TermReference before it is stored on the helper.
    final TermReference q_0_1 = new TermReference(q);
    context .push("transformAt_1_1"); 

    lifted999 temp_0_0 = null;

    IStrategoTerm term = current;

    Fail7:
    {
      // A fresh helper per call keeps one call's s and q separate from any other call.
      temp_0_0 = new lifted999();
      temp_0_0.r_421 = s;
      temp_0_0.q_421 = q_0_1;
      term = topdown_1_0.instance.invoke(context, term, temp_0_0);
      if(term == null)
        break Fail7;

      context .popOnSuccess();  // transformAt_1_1
      return term;
    }

    context .popOnFailure();  // transformAt_1_1
    return null;
  }

}
