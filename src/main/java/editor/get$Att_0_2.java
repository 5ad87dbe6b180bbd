/*
 * Applies get$Type_0_1 with the type argument, then passes its result to get$Att_0_1 with the
 * name. A failure in either step pops the trace frame and returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class get$Att_0_2 extends Strategy 
{ 
  public static get$Att_0_2 instance = new get$Att_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm type, IStrategoTerm name)
  {
    context.push("getAtt_0_2");
    term = get$Type_0_1.instance.invoke(context, term, type);
    if (term != null)
    {
      term = get$Att_0_1.instance.invoke(context, term, name);
      if (term != null)
      {
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }
}
