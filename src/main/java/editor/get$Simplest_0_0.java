/*
 * Picks one element of a list by weight. Each element is weighed with weight_0_0, and get$Highest
 * is applied to the list of weights. The term it returns is used with index_0_0 to pick from the
 * original list. Input that is not a list fails at is_list. A second attempt repeats the same
 * steps before the strategy fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.index_0_0;
import org.strategoxt.stratego_lib.is_list_0_0;
import org.strategoxt.stratego_lib.map_1_0;

public class get$Simplest_0_0 extends Strategy 
{ 
  public static get$Simplest_0_0 instance = new get$Simplest_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm originalTerm)
  {
    ITermFactory termFactory = context.getFactory();

    context.push("getSimplest_0_0");
    IStrategoTerm term = originalTerm;
    IStrategoTerm u_430 = null;
    IStrategoTerm v_430 = null;
    term = is_list_0_0.instance.invoke(context, term);
    if (term != null)
    {
      // The original list is saved because map replaces term with the list of weights, while index
      // needs the elements themselves.
      v_430 = term;
      term = map_1_0.instance.invoke(context, term, weight_0_0.instance);
      if (term != null)
      {
        term = get$Highest_0_0.instance.invoke(context, term);
        if (term != null)
        {
          u_430 = term;
          term = v_430;
          // index_0_0 takes a pair of position and list. For [a, b, c] with weights [w1, w2, w3],
          // the term get$Highest yields is the position handed to index together with [a, b, c].
          term = termFactory.makeTuple(new IStrategoTerm[]{u_430, term});
          term = index_0_0.instance.invoke(context, term);
          if (term != null)
          {
            context.popOnSuccess();

            return term;
          }
        }
      }
    }
    term = originalTerm;
    IStrategoTerm o_430 = null;
    IStrategoTerm p_430 = null;
    term = is_list_0_0.instance.invoke(context, term);
    if (term == null)
    {
      context.popOnFailure();
      return null;
    }
    p_430 = term;
    term = map_1_0.instance.invoke(context, term, weight_0_0.instance);
    if (term == null)
    {
      context.popOnFailure();
      return null;
    }
    term = get$Highest_0_0.instance.invoke(context, term);
    if (term == null)
    {
      context.popOnFailure();
      return null;
    }
    o_430 = term;
    term = p_430;
    term = termFactory.makeTuple(new IStrategoTerm[]{o_430, term});
    term = index_0_0.instance.invoke(context, term);
    if (term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();

    return term;
  }

}
