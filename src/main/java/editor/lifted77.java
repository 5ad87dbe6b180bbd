/*
 * Returns its input unchanged when the constructor reported by the SSL_get_constructor primitive
 * agrees with constructorRef, binding the reference on first use.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

final class lifted77 extends Strategy 
{ 
  TermReference constructorRef;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm constructor = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    if (constructorRef.value == null)
    {
      constructorRef.value = constructor;
    }
    else if (constructorRef.value != constructor && !constructorRef.value.match(constructor))
    {
      return null;
    }
    return term;
  }
}
