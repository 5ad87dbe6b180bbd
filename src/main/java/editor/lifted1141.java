/*
 * Runs $Max$Card on the input with lifted1142 as its strategy argument; lifted1142 maps the
 * integer -1 to editor_2.const112. Fails with null when $Max$Card fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted1141 extends Strategy
{ 
  public static final lifted1141 instance = new lifted1141();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    term = $Max$Card_1_0.instance.invoke(context, term, lifted1142.instance);
    if(term == null)
      return null;
    
    return term;
  }
}
