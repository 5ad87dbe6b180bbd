/*
 * Evaluates locator as a path over the model with apath_eval, then removes every element it
 * selects from that model through remove$All$From$Model.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class remove$At$Locator_0_1 extends Strategy 
{ 

  public static remove$At$Locator_0_1 instance = new remove$At$Locator_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm locator)
  {
    context.push("removeAtLocator_0_1");

    // Kept because term is overwritten by the path result, and the removal must start from the
    // original model.
    IStrategoTerm model = term;
    term = apath_eval_0_1.instance.invoke(context, term, locator);
    if(term == null)
    {
      // report the locator that could not be evaluated
      term = errf_0_1.instance.invoke(context, locator, editor_2.const309);
      // The call only fails here if errf_0_1 itself fails; otherwise its result becomes the list
      // of elements to remove.
      if(term == null)
      {
        context.popOnFailure();
        return null;
      }
    }
    term = remove$All$From$Model_0_1.instance.invoke(context, term, model);
    if(term != null)
    {
      context.popOnSuccess();
      return term;
    }
    context.popOnFailure();
    return null;
  }

}
