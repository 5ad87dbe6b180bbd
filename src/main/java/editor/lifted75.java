package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

/**
 * Binds s_548 to the input's constructor on first use; later calls succeed only if the
 * constructor matches the bound one.
 */
final class lifted75 extends Strategy 
{ 
  TermReference s_548;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // Only the constructor is bound; the term itself is returned unchanged.
    IStrategoTerm constructor = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    // Once bound, s_548 keeps the first constructor for every later call that shares the
    // reference.
    if (s_548.value == null)
    {
      s_548.value = constructor;
    }
    else if (s_548.value != constructor && !s_548.value.match(constructor))
    {
      return null;
    }
    return term;
  }
}
