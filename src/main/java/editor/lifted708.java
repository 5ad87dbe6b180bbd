package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Matches a pair (x, y), binding x to a_245 and y to b_245; an already bound reference must match
 * its part. Any other term fails. The pair itself is returned unchanged. Same as lifted707, for
 * the second attempt of the rewrite.
 */
final class lifted708 extends Strategy 
{ 
  TermReference a_245;
  TermReference b_245;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // A non-tuple, or a tuple of any other arity, fails before either reference is touched.
    if(term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)
      return null;
    IStrategoTerm first = term.getSubterm(0);
    IStrategoTerm second = term.getSubterm(1);
    // If a_245 binds here but b_245 then mismatches, a_245 stays bound for the next attempt.
    // Identity is tried before match.
    if(a_245.value == null)
      a_245.value = first;
    else if(a_245.value != first && !a_245.value.match(first))
      return null;
    if(b_245.value == null)
      b_245.value = second;
    else if(b_245.value != second && !b_245.value.match(second))
      return null;
    return term;
  }
}
