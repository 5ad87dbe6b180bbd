package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Debug message of report$End_0_0: the empty string (const4); the step's end is marked by a debug
 * line of its own.
 */
final class lifted959 extends Strategy 
{ 
  public static final lifted959 instance = new lifted959();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return editor_2.const4;
  }
}
