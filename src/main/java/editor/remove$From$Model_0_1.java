/*
 * Removes one element from a model by running lifted1002 top-down over the whole model term, with
 * the element shared through a TermReference in its matched field.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.topdown_1_0;

public class remove$From$Model_0_1 extends Strategy 
{ 

  public static remove$From$Model_0_1 instance = new remove$From$Model_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm ref_element)
  {
    TermReference element = new TermReference(ref_element);
    context.push("removeFromModel_0_1");

    lifted1002 s_0_0 = new lifted1002();
    s_0_0.matched = element;
    // topdown_1_0 applies the strategy to each node before its children and fails as soon as it
    // fails on any node, which fails this call.
    term = topdown_1_0.instance.invoke(context, term, s_0_0);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }

}
