package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.lt_0_0;

/**
 * Accepts a character code below const81 and returns it unchanged; CHAR() gives back exactly
 * these codes as one character each. Any other term fails.
 */
final class lifted669 extends Strategy 
{ 
  public static final lifted669 instance = new lifted669();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    IStrategoTerm code = term;
    // The comparison only tests the code; the code itself is the result.
    term = lt_0_0.instance.invoke(context, termFactory.makeTuple(new IStrategoTerm[]{code, editor_2.const81}));
    if(term == null)
      return null;
    return code;
  }
}
