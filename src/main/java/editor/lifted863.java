/*
 * Predicate for filter: it returns the term when its constructor does not match an already bound
 * t_554, and null otherwise.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

final class lifted863 extends Strategy 
{ 
  TermReference t_554;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    IStrategoTerm original = null;
    original = current;
    IStrategoTerm cons = null;
    cons = context.invokePrimitive("SSL_get_constructor", current, Term.NO_STRATEGIES, new IStrategoTerm[]{current});
    // keeps only terms whose constructor differs from the bound one
    if(t_554.value == null)
      t_554.value = cons;
    else if(!(t_554.value == cons || t_554.value.match(cons)))
    {
      current = original;
      return current;
    }
    // Also reached when t_554 was unbound: the first term's constructor gets bound and that term
    // is dropped, so filtering [F(a), G(b), F(c)] keeps only G(b).
    return null;
  }
}
