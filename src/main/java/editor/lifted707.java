package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Matches a pair (x, y), binding x to d_245 and y to e_245; an already bound reference must match
 * its part. Any other term fails. The pair itself is returned unchanged.
 */
final class lifted707 extends Strategy 
{ 
  TermReference d_245;
  TermReference e_245;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // A non-tuple, or a tuple of any other arity, fails before either reference is touched.
    if(term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)
      return null;
    IStrategoTerm first = term.getSubterm(0);
    IStrategoTerm second = term.getSubterm(1);
    // If d_245 binds here but e_245 then mismatches, d_245 stays bound. Identity is tried before
    // match.
    if(d_245.value == null)
      d_245.value = first;
    else if(d_245.value != first && !d_245.value.match(first))
      return null;
    if(e_245.value == null)
      e_245.value = second;
    else if(e_245.value != second && !e_245.value.match(second))
      return null;
    return term;
  }
}
