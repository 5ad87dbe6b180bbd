/*
 * Returns the property under const378. If it is missing, errf is called on the key with const379,
 * and its result is returned instead. The strategy fails only when errf fails as well.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class webdsl_dbuser_0_0 extends Strategy 
{ 
  public static webdsl_dbuser_0_0 instance = new webdsl_dbuser_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {

    context.push("webdsl_dbuser_0_0");
    IStrategoTerm result = null;

    IStrategoTerm key = null;

    result = editor_2.const378;
    key = result;
    result = $Property_0_0.instance.invoke(context, result);
    if(result == null) {
      // result was nulled by the failed lookup, so the saved key is restored for errf.
      result = key;
      result = errf_0_1.instance.invoke(context, result, editor_2.const379);

      if(result == null) {
        context.popOnFailure();
        return null;
      }
    }

    context.popOnSuccess();
    return result;
  }

}
