/*
 * Returns the first element of an MM term's single child that the lifted755 strategy accepts,
 * passing the type argument to it through a TermReference. Non-MM input fails, and a failed search
 * is retried once with a fresh matcher before failing.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.getfirst_1_0;

public class get$Type_0_1 extends Strategy 
{

  public static get$Type_0_1 instance = new get$Type_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm s, IStrategoTerm typeArg)
  {
    // Wrapping the argument lets the lifted strategy read it through its u_552 field.
    TermReference typeRef = new TermReference(typeArg);
    context.push("getType_0_1");
    IStrategoTerm result = null;
    // cons is null for non-application terms, so they fail at the MM check below.
    IStrategoConstructor cons = s.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) s).getConstructor() : null;
    if (cons == editor_2._consMM_1)
    {
      lifted755 firstMatcher = new lifted755();
      firstMatcher.u_552 = typeRef;
      result=(IStrategoTerm)getfirst_1_0.instance.invoke(context, s.getSubterm(0), firstMatcher);
      if (result != null)
      {
        context.popOnSuccess();
        return result;
      }
    }
    // Non-MM input fails here without any search. MM input gets a second search with a new
    // matcher.
    if (cons != editor_2._consMM_1)
    {
      context.popOnFailure();
      return null;
    }
    lifted755 retryMatcher = new lifted755();
    retryMatcher.u_552 = typeRef;
    result=(IStrategoTerm)getfirst_1_0.instance.invoke(context, s.getSubterm(0), retryMatcher);
    if (result == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return result;
  }
}
