/*
 * Returns the property stored under const386, looked up through $Property. The input term is
 * ignored, and the strategy fails when no such property exists.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class webdsl_app_name_0_0 extends Strategy 
{ 
  public static webdsl_app_name_0_0 instance = new webdsl_app_name_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {

    context.push("webdsl_app_name_0_0");
    IStrategoTerm result = null;

    result = $Property_0_0.instance.invoke(context, editor_2.const386);
    if(result == null) {
      context.popOnFailure();
      return null;
    }

    context.popOnSuccess();
    return result;
  }

}
