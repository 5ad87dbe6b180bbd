/*
 * Returns the property under const380. If it is missing, the result of errf, called on the key
 * with const381, is returned instead. The strategy fails only when errf fails too.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class webdsl_dbpass_0_0 extends Strategy 
{ 
  public static webdsl_dbpass_0_0 instance = new webdsl_dbpass_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {

    context.push("webdsl_dbpass_0_0");
    IStrategoTerm result = null;

    IStrategoTerm key = null;

    result = editor_2.const380;
    key = result;
    result = $Property_0_0.instance.invoke(context, result);
    if(result == null) {
      // The failed lookup set result to null, so the saved key is put back before calling errf.
      result = key;
      result = errf_0_1.instance.invoke(context, result, editor_2.const381);

      if(result == null) {
        context.popOnFailure();
        return null;
      }
    }

    context.popOnSuccess();
    return result;
  }

}
