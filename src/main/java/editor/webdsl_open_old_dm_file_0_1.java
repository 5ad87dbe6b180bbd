/*
 * Opens the old data-model file. The name that webdsl_old_dm_name derives from the input term is
 * paired with mode into a tuple, which is passed to fopen. When fopen fails, the result of errf on
 * that tuple with const407 is returned in place of a stream. The strategy fails only if the name
 * cannot be derived or errf also fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.fopen_0_0;

public class webdsl_open_old_dm_file_0_1 extends Strategy 
{ 
  public static webdsl_open_old_dm_file_0_1 instance = new webdsl_open_old_dm_file_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm mode) {
    ITermFactory termFactory = context.getFactory();
    context.push("webdsl_open_old_dm_file_0_1");
    IStrategoTerm result = null;

    result = webdsl_old_dm_name_0_0.instance.invoke(context, term);
    if(result != null) {
      // The same tuple goes to fopen and to errf, so an error report shows both the file name and
      // the mode.
      IStrategoTerm fileAndMode = termFactory.makeTuple(new IStrategoTerm[]{result, mode});
      result = fopen_0_0.instance.invoke(context, fileAndMode);
      if(result != null) {
        context.popOnSuccess();
        return result;
      }

      result = errf_0_1.instance.invoke(context, fileAndMode, editor_2.const407);
      if(result != null) {
        context.popOnSuccess();
        return result;
      }
    }

    context.popOnFailure();
    return null;
  }

}
