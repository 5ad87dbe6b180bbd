/*
 * Gets the application for the input by running get_webdsl_app and then wdldm2m3 on its result. It
 * fails if either step fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class get_app_0_1 extends Strategy 
{

  public static get_app_0_1 instance = new get_app_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm s, IStrategoTerm unusedArg)
  {
    context.push("get_app_0_1");
    IStrategoTerm result = null;
    // wdldm2m3 runs only on a successful result, so a failure in either step reaches popOnFailure.
    result=(IStrategoTerm)get_webdsl_app_0_0.instance.invoke(context, s);
    if (result != null)
    {
      result=(IStrategoTerm)wdldm2m3_0_0.instance.invoke(context, result);
      if (result != null)
      {
        context.popOnSuccess();
        return result;
      }
    }
    context.popOnFailure();
    return null;
  }
}
