/*
 * Takes the second element of the input with snd_0_0 and passes it to remove_file_0_0, returning
 * that call's result; if either step fails, the strategy returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.remove_file_0_0;

@SuppressWarnings("all")
final class lifted871 extends Strategy 
{ 
  public static final lifted871 instance = new lifted871();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    IStrategoTerm result;
    IStrategoTerm second;
    second = snd_0_0.instance.invoke(context, term);
    if(second != null)
    { result = remove_file_0_0.instance.invoke(context, second);
      if(result != null)
      { term = result;
        return term;
      }
    }
    return null;
  }
}
