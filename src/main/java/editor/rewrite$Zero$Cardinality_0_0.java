/*
 * Applies lifted709 to every node of the input in a top-down pre-order traversal and returns the
 * rewritten term, or null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.topdown_1_0;

public class rewrite$Zero$Cardinality_0_0 extends Strategy 
{ 
  public static rewrite$Zero$Cardinality_0_0 instance = new rewrite$Zero$Cardinality_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("rewriteZeroCardinality_0_0");
    IStrategoTerm result = null;
    
    do
    {
      // topdown fails as soon as lifted709 fails on any node, so the whole rewrite then fails.
      result = topdown_1_0.instance.invoke(context, term, lifted709.instance);
      if (result == null)
        break;
      context.popOnSuccess();
      return result;
    } while(false);
    context.popOnFailure();
    return null; 
  }
}
