/*
 * Finds a location in the incoming term by removing the last two steps of the path with
 * remove$Last$Step_0_0 and passing the result to get$Location_0_1, with the incoming term as root.
 * A failing stage causes one repeat of the sequence, and if that also fails the frame is popped
 * and null is returned.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class get$Grand$Parent$Location_0_1 extends Strategy 
{
  
  public static get$Grand$Parent$Location_0_1 instance = new get$Grand$Parent$Location_0_1();

  
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm path)
  {
    context.push("getGrandParentLocation_0_1");
    IStrategoTerm original = term;
    IStrategoTerm root = null;
    root = term;
    // Steps are removed from the path argument, not from the term; the term is read only as the
    // root for get$Location_0_1.
    term = remove$Last$Step_0_0.instance.invoke(context, path);
    if(term == null || (term = remove$Last$Step_0_0.instance.invoke(context, term)) == null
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
