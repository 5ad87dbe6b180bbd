/*
 * Ignores its input term and runs editor_createdatabase on the constant editor_2.const4, returning
 * that result or null when it fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted1122 extends Strategy
{ 
  public static final lifted1122 instance = new lifted1122();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    term = editor_createdatabase_0_0.instance.invoke(context, editor_2.const4);
    if(term == null)
      return null;
    
    return term;
  }
}
