/*
 * Runs a closure over producer and target through try_1_0, so the input comes back when the
 * closure fails, and the strategy itself fails only if try_1_0 returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.try_1_0;

public class add$If$Successful_1_1 extends Strategy 
{ 
  public static add$If$Successful_1_1 instance = new add$If$Successful_1_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy producer, IStrategoTerm ref_target) 
  {
    TermReference target = new TermReference(ref_target);
    context.push("addIfSuccessful_1_1");
    // The producer and the boxed target are stored in the lifted1118 closure, which try_1_0
    // applies to the current term.
    lifted1118 tryAdd = new lifted1118();
    tryAdd.strategy = producer;
    tryAdd.resultTerm = target;
    term = try_1_0.instance.invoke(context, term, tryAdd);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  } 
}
