/*
 * Returns the property under const382. If it is missing, the result of errf, called on the key
 * with const383, is returned instead. The strategy fails only when errf fails too.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class webdsl_dbname_0_0 extends Strategy 
{ 
  public static webdsl_dbname_0_0 instance = new webdsl_dbname_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {

    context.push("webdsl_dbname_0_0");
    IStrategoTerm result = null;

    IStrategoTerm key = null;

    result = editor_2.const382;
    key = result;
    result = $Property_0_0.instance.invoke(context, result);
    if(result == null) {
      // key is kept separately because the failed lookup left result null, and errf needs the key
      // as its subject.
      result = key;
      result = errf_0_1.instance.invoke(context, result, editor_2.const383);

      if(result == null) {
        context.popOnFailure();
        return null;
      }
    }

    context.popOnSuccess();
    return result;
  }

}
