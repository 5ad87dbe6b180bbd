/*
 * Finds a location in the incoming term by removing the last three steps of a path with
 * remove$Last$Step_0_0 and resolving the result through get$Location_0_1, with the incoming term
 * as root. A null from any stage abandons the first attempt. The second attempt runs the same
 * steps one at a time and returns null at the first stage that fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class get$Grand$Grand$Parent$Location_0_1 extends Strategy 
{
  
  public static get$Grand$Grand$Parent$Location_0_1 instance = new get$Grand$Grand$Parent$Location_0_1();

  
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm path)
  {
    context.push("getGrandGrandParentLocation_0_1");
    IStrategoTerm original = term;
    IStrategoTerm root = null;
    // The incoming term is kept as root because term is overwritten with the shortened path before
    // get$Location_0_1 needs the root.
    root = term;
    term = remove$Last$Step_0_0.instance.invoke(context, path);
    if(term == null || (term = remove$Last$Step_0_0.instance.invoke(context, term)) == null
        || (term = remove$Last$Step_0_0.instance.invoke(context, term)) == null
        || (term = get$Location_0_1.instance.invoke(context, root, term)) == null) {
      // second attempt repeats the first on the original term
      term = original;
      IStrategoTerm retryRoot = null;
      retryRoot = term;
      term = remove$Last$Step_0_0.instance.invoke(context, path);
      if(term == null) {
        context.popOnFailure();
        return null;
      }
      term = remove$Last$Step_0_0.instance.invoke(context, term);
      if(term == null) {
        context.popOnFailure();
        return null;
      }
      term = remove$Last$Step_0_0.instance.invoke(context, term);
      if(term == null) {
        context.popOnFailure();
        return null;
      }
      term = get$Location_0_1.instance.invoke(context, retryRoot, term);
      if(term == null) {
        context.popOnFailure();
        return null;
      }
    }
    context.popOnSuccess();
    return term;
  }

  
}
