/*
 * Creates a new hashtable by calling new_hashtable_0_2 with the constants editor_2.const321 and
 * editor_2.const322 as its two term arguments. The input term is passed through as the current
 * term, and a failed creation fails this strategy.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.new_hashtable_0_2;

public class new_gterm_hashtable_0_0 extends Strategy 
{ 

  public static new_gterm_hashtable_0_0 instance = new new_gterm_hashtable_0_0(); 

  @Override 
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    context.push("new_gterm_hashtable_0_0");

    IStrategoTerm firstArgument = null;

    IStrategoTerm input = null;
    IStrategoTerm current = null;

    input = term;
    firstArgument = editor_2.const321;
    current = input;
    term = new_hashtable_0_2.instance.invoke(context, current, firstArgument, editor_2.const322);
    if (term == null)
    {
      context.popOnFailure();
      return null;
    }

    context.popOnSuccess();
    return term;
  } 

}
