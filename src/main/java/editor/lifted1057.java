/*
 * Replaces whatever term it receives with editor_2.const112, through one shared instance.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted1057 extends Strategy
{
  public static final lifted1057 instance = new lifted1057(); 

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // The input is discarded, so this never fails for a non-null constant.
    term = editor_2.const112;
    return term;
  }
}
