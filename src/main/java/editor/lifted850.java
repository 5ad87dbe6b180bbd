/*
 * Replaces any input term with the shared empty list constNil0; it never fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted850 extends Strategy 
{ 
  public static final lifted850 instance = new lifted850();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    current = editor_2.constNil0;
    return current;
  }
}
