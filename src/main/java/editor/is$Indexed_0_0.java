/*
 * Succeeds when get$Att$Ann_0_1 finds an annotation for editor_2.const172 on the input, and
 * returns the input unchanged while discarding the annotation.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class is$Indexed_0_0 extends Strategy 
{ 

  public static is$Indexed_0_0 instance = new is$Indexed_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {

    context.push("isIndexed_0_0");

    IStrategoTerm original = term;

    term = get$Att$Ann_0_1.instance.invoke(context, original, editor_2.const172);
    if(term == null)
    {
      context.popOnFailure(); return null;
    }

    // Restores the input so the caller gets the attribute, not the annotation.
    term = original;
    context.popOnSuccess();
    return term;

  }

}
