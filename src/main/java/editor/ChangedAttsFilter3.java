package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Acts as a guard: returns the input unchanged only when l3_name_1 and l3_type_1 are both bound
 * and not equivalent.
 */
final class ChangedAttsFilter3 extends Strategy 
{ 
  TermReference l3_name_1;
  TermReference l3_type_1;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    IStrategoTerm original = null;
    IStrategoTerm argument = null;
    original = term;
    argument = term;
    if(l3_name_1.value != null && l3_type_1.value != null)
    {
      term = termFactory.makeTuple(new IStrategoTerm[]{l3_name_1.value, l3_type_1.value});
      IStrategoTerm tuple = term;
      // The current term is passed as an argument, so the equivalence check can depend on it as
      // well as on the pair.
      term = att$Equivalence_0_1.instance.invoke(context, term, argument);
      // succeeds with the original term only when the pair is not equivalent
      if(term == null)
      {
        term = tuple;
        term = original;
        return term;
      }
    }
    return null;
  }
}
