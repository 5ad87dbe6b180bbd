/*
 * Runs the five strategies lifted1119 through lifted1123, in that order, on the same input and
 * returns the input unchanged. Each is wrapped in try_1_0, so a failing one does not stop the ones
 * after it.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.try_1_0;

public class editor_0_0 extends Strategy 
{ 
  public static editor_0_0 instance = new editor_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm trm)
  {
    IStrategoTerm term_0 = trm;
    context.push("editor_0_0");
    // every lifted strategy is tried on the original input; its result is discarded
    IStrategoTerm tempVar_1 = term_0;

    // try_1_0 turns a failure of its argument into success with the unchanged term, so these null
    // checks stop the sequence only if try_1_0 itself returns null.
    term_0 = try_1_0.instance.invoke(context, term_0, lifted1119.instance);
    if (term_0 != null) {
      term_0 = tempVar_1;
      term_0 = try_1_0.instance.invoke(context, term_0, lifted1120.instance);
      if (term_0 != null) {
        term_0 = tempVar_1;
        term_0 = try_1_0.instance.invoke(context, term_0, lifted1121.instance);
        if (term_0 != null) {
          term_0 = tempVar_1;
          term_0 = try_1_0.instance.invoke(context, term_0, lifted1122.instance);
          if (term_0 != null) {
            term_0 = tempVar_1;
            term_0 = try_1_0.instance.invoke(context, term_0, lifted1123.instance);
            if (term_0 != null) {
              term_0 = tempVar_1;
              context.popOnSuccess();
              return term_0;
            }
          }
        }
      }
    }
    // Reached only if a try_1_0 call returns null; the first such call skips every strategy after
    // it.
    context.popOnFailure();
    return null;
  }
}
