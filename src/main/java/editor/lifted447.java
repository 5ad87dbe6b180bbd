package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.map_1_0;

/**
 * Applies AttributeToAtermOrError to every row of one object's query result; if any row fails,
 * the whole map fails.
 */
final class lifted447 extends Strategy 
{ 
  /**
   * The strategy has no fields, so one shared instance serves every call.
   */
  public static final lifted447 instance = new lifted447();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    term = map_1_0.instance.invoke(context, term, AttributeToAtermOrError.instance);
    if(term == null)
    {
      return null;
    }
    // The result lists the converted rows in input order.
    return term;
  }
}
