/*
 * Wraps bundleStrategy and bundleArg in a lifted1017 closure and runs $Model_1_0 on the input with
 * it, returning that result or null when it fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

public class on$Bundle_1_1 extends Strategy
{ 
  public static on$Bundle_1_1 instance = new on$Bundle_1_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy bundleStrategy, IStrategoTerm ref_bundleArg)
  {
    // bundleArg is boxed in a TermReference because that is the type the closure's d_433 field
    // takes.
    final TermReference bundleArg = new TermReference(ref_bundleArg);
    context.push("onBundle_1_1");
    lifted1017 anon_lifted_1017 = new lifted1017();
    anon_lifted_1017.e_433 = bundleStrategy;
    anon_lifted_1017.d_433 = bundleArg;
    term = $Model_1_0.instance.invoke(context, term, anon_lifted_1017);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }

}
