/*
 * Resolves a path over the input term and inserts a list of elements there; the context frame
 * pushed at entry is popped on every exit.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class add$At$Locator_0_2 extends Strategy 
{ 
  public static add$At$Locator_0_2 instance = new add$At$Locator_0_2();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm path, IStrategoTerm elements) 
  {
    context.push("addAtLocator_0_2");
    final IStrategoTerm input = term;
    // apath_eval_0_1 runs with the original term as its current term and the path as its argument.
    IStrategoTerm apathValue = apath_eval_0_1.instance.invoke(context, term, path);
    if(apathValue == null)
    {
      // When the path does not resolve, errf_0_1 is called with the path and editor_2.const309,
      // and insertion goes on only if that call returns a term to use as the location.
      apathValue = errf_0_1.instance.invoke(context, path, editor_2.const309);
      if(apathValue == null)
      {
        context.popOnFailure();
        return null;
      }
    }
    // insert_all_before_0_2 works on the untouched input, with elements and the resolved location
    // as its arguments.
    IStrategoTerm insertResult = insert_all_before_0_2.instance.invoke(context, input, elements, apathValue);
    if(insertResult != null)
    {
      context.popOnSuccess();
      return insertResult;
    }
    context.popOnFailure();
    return null;
  } 
}
