/*
 * Ignores its input and always succeeds with the constant term const161.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted821 extends Strategy 
{ 
  /**
   * Single shared instance; the strategy keeps no state.
   */
  public static final lifted821 instance = new lifted821();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    term = editor.editor_2.const161;
    return term;
  }
}
