/*
 * Looks up a location for the path left after dropping the last step of origin five times in a
 * row, using get$Location_0_1 against the original term. The lookup chain is run twice; the
 * context push is matched by popOnFailure when both runs fail and by popOnSuccess otherwise.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class get$Grand$Grand$Grand$Grand$Parent$Location_0_1 extends Strategy 
{ 

  public static get$Grand$Grand$Grand$Grand$Parent$Location_0_1 instance = new get$Grand$Grand$Grand$Grand$Parent$Location_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm original, IStrategoTerm origin)  
  {
    context.push("getGrandGrandGrandGrandParentLocation_0_1");
    // Strip five steps from the path and look up the location; tried twice before failing.
    IStrategoTerm t = remove$Last$Step_0_0.instance.invoke(context, origin);
    // The || chain runs left to right and stops at the first null, so t holds the latest
    // successful step and get$Location_0_1 sees the path only after all five removals.
    if(t==null || (t = remove$Last$Step_0_0.instance.invoke(context, t))==null
        || (t = remove$Last$Step_0_0.instance.invoke(context, t))==null
        || (t = remove$Last$Step_0_0.instance.invoke(context, t))==null
        || (t = remove$Last$Step_0_0.instance.invoke(context, t))==null
        || (t = get$Location_0_1.instance.invoke(context, original, t))==null)
    {
      // The second run starts again from origin, not from the partly stripped t left by the failed
      // chain.
      t = remove$Last$Step_0_0.instance.invoke(context, origin);
      if(t==null || (t = remove$Last$Step_0_0.instance.invoke(context, t))==null
          || (t = remove$Last$Step_0_0.instance.invoke(context, t))==null
          || (t = remove$Last$Step_0_0.instance.invoke(context, t))==null
          || (t = remove$Last$Step_0_0.instance.invoke(context, t))==null
          || (t = get$Location_0_1.instance.invoke(context, original, t))==null)
      {
        context.popOnFailure();
        return null;
      }
    }
    context.popOnSuccess();
    return t;
  }
}
