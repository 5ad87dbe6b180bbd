/*
 * Returns its input when the input's constructor, from SSL_get_constructor, differs from the one
 * already held in constructorRef.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

final class lifted764 extends Strategy 
{ 
  TermReference constructorRef;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm input = null;
    IStrategoTerm constructor = null;
    input = term;
    constructor = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    // Succeeds only when the constructor differs from an already bound one
    if (constructorRef.value == null)
    {
      // When the reference is unbound, this call binds it and still fails, so only a later call
      // can succeed.
      constructorRef.value = constructor;
    }
    else if (constructorRef.value != constructor && !constructorRef.value.match(constructor))
    {
      // The input is returned, not the constructor that was compared.
      term = input;
      return term;
    }
    // An equal constructor also ends here and fails.
    return null;
  }
}
