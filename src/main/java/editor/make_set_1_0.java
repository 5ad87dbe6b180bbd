/*
 * Folds the input with foldr_3_0 using a first trio of lifted strategies, the middle one carrying
 * the caller's strategy. If that fold fails, it folds the original input again with a second trio.
 * The strategy fails only when both folds fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.foldr_3_0;

public class make_set_1_0 extends Strategy 
{ 

  public static make_set_1_0 instance = new make_set_1_0(); 

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy strategy)
  { 
    context.push("make_set_1_0");

    IStrategoTerm input = term;
    lifted848 firstStep = new lifted848();
    firstStep.m_554 = strategy;
    term = foldr_3_0.instance.invoke(context, term, lifted847.instance, firstStep, lifted849.instance);
    if (term == null)
    {
      // Restores the input, because the failed fold left term null.
      term = input;
      lifted851 secondStep = new lifted851();
      secondStep.m_554 = strategy;
      term = foldr_3_0.instance.invoke(context, term, lifted850.instance, secondStep, lifted852.instance);
      if (term == null)
      {
        context.popOnFailure();
        return null;
      }
    }

    context.popOnSuccess();
    return term;
  } 

}
