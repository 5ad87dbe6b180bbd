/*
 * Rewrites a cardinality term by trying $Max$Card with make_int on the input and, if that fails,
 * $Min$Card with make_int on the same input; it fails with null when neither succeeds.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class rewrite$Cardinality$Strings_0_0 extends Strategy 
{ 
  public static rewrite$Cardinality$Strings_0_0 instance = new rewrite$Cardinality$Strings_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("rewriteCardinalityStrings_0_0");
    IStrategoTerm startTerm = term;
    IStrategoTerm result = null;
    
    do
    {
      result = $Max$Card_1_0.instance.invoke(context, startTerm, make_int_0_0.instance);
      if (result == null)
      {
        // The fallback works on startTerm, not on the failed result, so it always sees the
        // unmodified input.
        result = $Min$Card_1_0.instance.invoke(context, startTerm, make_int_0_0.instance);
        if (result == null)
          break;
      }
      context.popOnSuccess();
      return result;
    } while(false);
    context.popOnFailure();
    return null; 
  }
}
