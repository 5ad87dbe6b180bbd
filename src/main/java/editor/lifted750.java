package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * First component of the name pair in is$Super_0_1: only a type name (a string) passes, and it is
 * bound to r_271, or must match the name bound there. A type definition fails here, so a pair of
 * definitions goes on to the structural rules.
 */
final class lifted750 extends Strategy 
{ 
  TermReference r_271;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // A type definition is not a string, so it fails here before any binding.
    if(term.getTermType() != IStrategoTerm.STRING)
    {
      return null;
    }
    // The first call binds the name. Later calls need an equal name, tested by identity and then
    // by match.
    if(r_271.value == null)
    {
      r_271.value = term;
    }
    else if(r_271.value != term && !r_271.value.match(term))
    {
      return null;
    }
    return term;
  }
}
