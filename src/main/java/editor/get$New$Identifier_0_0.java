/*
 * Produces a string by passing editor_2.const303 to copy_1_0 with get$Random$Char_0_0 as its
 * strategy. implode_string_0_0 then turns the resulting character list into a string. The incoming
 * term is not read.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.copy_1_0;
import org.strategoxt.stratego_lib.implode_string_0_0;

public class get$New$Identifier_0_0 extends Strategy 
{
  
  public static get$New$Identifier_0_0 instance = new get$New$Identifier_0_0();

  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("getNewIdentifier_0_0");
    term = copy_1_0.instance.invoke(context, editor_2.const303, get$Random$Char_0_0.instance);
    if(term != null) {
      term = implode_string_0_0.instance.invoke(context, term);
      if(term != null) {
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }

  
}
