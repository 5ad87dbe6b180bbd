package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Debug message of report$Start_0_1: the label of the migration step that starts, held in k_556.
 */
final class lifted956 extends Strategy 
{ 
  TermReference k_556;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // An unbound label fails instead of producing a message.
    if(k_556.value == null)
    {
      return null;
    }
    // The current term is ignored; only the label becomes the message.
    return k_556.value;
  }
}
