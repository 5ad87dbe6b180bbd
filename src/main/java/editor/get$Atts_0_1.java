/*
 * Takes the input's second child and filters it with a lifted24 predicate holding the name,
 * returning the predicate's results for the entries it accepts. The method fails only when the
 * second child cannot be taken or filter fails, as it does when that child is not a list.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.filter_1_0;

public class get$Atts_0_1 extends Strategy 
{ 
  public static get$Atts_0_1 instance = new get$Atts_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm nameTerm)
  {
    TermReference name = new TermReference(nameTerm);
    context.push("getAtts_0_1");
    term = get_second_child_0_0.instance.invoke(context, term);
    if (term != null)
    {
      lifted24 matcher = new lifted24();
      matcher.c_548 = name;
      term = filter_1_0.instance.invoke(context, term, matcher);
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
