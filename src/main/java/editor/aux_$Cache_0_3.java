package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * The Cache rule (key, input) -> entry applied to the term: the entry when the term is that pair,
 * else failure.
 */
public class aux_$Cache_0_3 extends Strategy 
{ 
  public static aux_$Cache_0_3 instance = new aux_$Cache_0_3();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm key,
      IStrategoTerm input, IStrategoTerm entry)
  {
    context.push("aux_Cache_0_3");
    // The pair is built anew on every call. match compares structure, so another instance equal to
    // (key, input) still yields the entry.
    IStrategoTerm lhs = context.getFactory().makeTuple(key, input);
    // The left-hand side must be the term the rule is applied to.
    if(term == lhs || term.match(lhs))
    {
      term = entry;
      context.popOnSuccess();
      return term;
    }
    context.popOnFailure();
    return null;
  }
}
