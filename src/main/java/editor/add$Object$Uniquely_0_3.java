/*
 * Looks up the attributes of type through type$Atts_0_0 and keeps those that filter_1_0 accepts
 * with lifted960. The resulting list is handed as the current term to add$Object$Uniquely_0_4,
 * along with the original input as the object and model, type and extra. Any failure restarts the
 * chain from the lookup, for three attempts in all, and the result is whatever that strategy
 * returns.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.filter_1_0;

public class add$Object$Uniquely_0_3 extends Strategy 
{ 
  public static add$Object$Uniquely_0_3 instance = new add$Object$Uniquely_0_3();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm model, IStrategoTerm type, IStrategoTerm extra) 
  {
    context.push("addObjectUniquely_0_3");
    final IStrategoTerm object = term;
    // type$Atts_0_0 runs with the type, not the object, as its current term.
    term = type$Atts_0_0.instance.invoke(context, type);
    if(term == null || (term = filter_1_0.instance.invoke(context, term, lifted960.instance)) == null || (term = add$Object$Uniquely_0_4.instance.invoke(context, term, object, model, type, extra)) == null)
    {
      term = type$Atts_0_0.instance.invoke(context, type);
      if(term == null || (term = filter_1_0.instance.invoke(context, term, lifted960.instance)) == null || (term = add$Object$Uniquely_0_4.instance.invoke(context, term, object, model, type, extra)) == null)
      {
        term = type$Atts_0_0.instance.invoke(context, type);
        if(term == null || (term = filter_1_0.instance.invoke(context, term, lifted960.instance)) == null || (term = add$Object$Uniquely_0_4.instance.invoke(context, term, object, model, type, extra)) == null)
        {
          context.popOnFailure();
          return null;
        }
      }
    }
    context.popOnSuccess();
    return term;
  } 
}
