package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Filter step of get$Sub$Types_0_1: keeps a declaration of the model t_552 when it is a proper
 * subtype of the type in f_276, that is, not that type itself but one that extends it, directly or
 * further down.
 */
final class lifted754 extends Strategy 
{ 
  TermReference t_552;
  TermReference f_276;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    // If either reference is still unbound, the filter cannot decide, so the declaration is
    // dropped rather than kept.
    if(t_552.value == null || f_276.value == null)
    {
      return null;
    }
    // The type itself is not one of its subtypes.
    if(f_276.value == term || f_276.value.match(term))
    {
      return null;
    }
    // The pair goes in as (type, candidate) with the model as argument. For example, with B
    // extends A and C extends B, f_276 = A keeps B and C but not A.
    IStrategoTerm pair = factory.makeTuple(new IStrategoTerm[]{f_276.value, term});
    if(is$Super_0_1.instance.invoke(context, pair, t_552.value) == null)
    {
      return null;
    }
    return term;
  }
}
