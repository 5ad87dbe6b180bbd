/*
 * Replaces any input with the constant editor_2.const369, so this strategy never fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted1128 extends Strategy
{ 
  public static final lifted1128 instance = new lifted1128();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    term = editor_2.const369;
    return term;
  }
}
