package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * The QueryCache rule (type name, key, value) -> result applied to the term: the result when the
 * term is that triple, else failure.
 */
public class aux_$Query$Cache_0_4 extends Strategy 
{ 
  public static aux_$Query$Cache_0_4 instance = new aux_$Query$Cache_0_4();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm typeName,
      IStrategoTerm key, IStrategoTerm value, IStrategoTerm result)
  {
    context.push("aux_QueryCache_0_4");
    // The key is this triple in this order; a term holding the same three parts in another order
    // does not match.
    IStrategoTerm lhs = context.getFactory().makeTuple(typeName, key, value);
    // The left-hand side must be the term the rule is applied to.
    if(term == lhs || term.match(lhs))
    {
      term = result;
      context.popOnSuccess();
      return term;
    }
    context.popOnFailure();
    return null;
  }
}
