package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * First component of the name pair in is$Super_0_1: only a type name (a string) passes, and it is
 * bound to z_272, or must match the name bound there. A type definition fails here, so a pair of
 * definitions goes on to the structural rules.
 */
final class lifted747 extends Strategy 
{ 
  TermReference z_272;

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
    if(z_272.value == null)
    {
      z_272.value = term;
    }
    else if(z_272.value != term && !z_272.value.match(term))
    {
      return null;
    }
    return term;
  }
}
