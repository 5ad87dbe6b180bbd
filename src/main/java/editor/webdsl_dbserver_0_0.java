/*
 * Returns the property under const384, or const385 when that property is absent. Every path ends
 * in popOnSuccess, so this strategy never fails, and the input term is ignored.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class webdsl_dbserver_0_0 extends Strategy 
{ 
  public static webdsl_dbserver_0_0 instance = new webdsl_dbserver_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {

    context.push("webdsl_dbserver_0_0");
    IStrategoTerm result = null;

    result = editor_2.const384;
    result = $Property_0_0.instance.invoke(context, result);
    if(result == null) {
      // fall back to the default server
      result = editor_2.const385;
    }

    context.popOnSuccess();
    return result;
  }

}
