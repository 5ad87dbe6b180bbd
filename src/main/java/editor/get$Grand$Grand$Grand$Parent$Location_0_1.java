/*
 * Finds a location in the incoming term by removing the last four steps of a path and evaluating
 * what is left. remove$Last$Step_0_0 runs four times in a chain, each call taking the previous
 * result, and get$Location_0_1 then resolves the shortened path with the incoming term as root. A
 * null from any stage stops the chain and the same sequence runs once more from the saved term. A
 * second failure returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class get$Grand$Grand$Grand$Parent$Location_0_1 extends Strategy 
{
  
  public static get$Grand$Grand$Grand$Parent$Location_0_1 instance = new get$Grand$Grand$Grand$Parent$Location_0_1();

  
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm path)
  {
    // Each return pairs this push with popOnSuccess or popOnFailure, so any new exit path must pop
    // as well.
    context.push("getGrandGrandGrandParentLocation_0_1");
    IStrategoTerm original = term;
    IStrategoTerm root = null;
    root = term;
    term = remove$Last$Step_0_0.instance.invoke(context, path);
    if(term == null || (term = remove$Last$Step_0_0.instance.invoke(context, term)) == null
        || (term = remove$Last$Step_0_0.instance.invoke(context, term)) == null
        || (term = remove$Last$Step_0_0.instance.invoke(context, term)) == null
        || (term = get$Location_0_1.instance.invoke(context, root, term)) == null) {
      // second attempt repeats the first on the original term
      term = original;
      IStrategoTerm retryRoot = null;
      retryRoot = term;
      term = remove$Last$Step_0_0.instance.invoke(context, path);
      if(term == null || (term = remove$Last$Step_0_0.instance.invoke(context, term)) == null
          || (term = remove$Last$Step_0_0.instance.invoke(context, term)) == null
          || (term = remove$Last$Step_0_0.instance.invoke(context, term)) == null
          || (term = get$Location_0_1.instance.invoke(context, retryRoot, term)) == null) {
        context.popOnFailure();
        return null;
      }
    }
    context.popOnSuccess();
    return term;
  }

  
}
