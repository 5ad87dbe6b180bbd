/*
 * Returns a random integer: the value from next_random is reduced modulo editor_2.const304, then
 * editor_2.const73 is added. So a random value r gives (r mod const304) + const73. The same three
 * calls are tried up to three times from the original term, and the strategy fails only when the
 * third attempt fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.add_0_0;
import org.strategoxt.stratego_lib.mod_0_0;
import org.strategoxt.stratego_lib.next_random_0_0;

public class get$Random$Char_0_0 extends Strategy 
{ 
  public static get$Random$Char_0_0 instance = new get$Random$Char_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm originalTerm)
  {
    ITermFactory termFactory = context.getFactory();

    context.push("getRandomChar_0_0");
    IStrategoTerm term = originalTerm;
    term = next_random_0_0.instance.invoke(context, term);
    if (term != null)
    {
      // mod_0_0 and add_0_0 take their two operands as a pair, so each intermediate value is
      // paired with its constant before the call.
      term = termFactory.makeTuple(new IStrategoTerm[]{term, editor_2.const304});
      term = mod_0_0.instance.invoke(context, term);
      if (term != null)
      {
        term = termFactory.makeTuple(new IStrategoTerm[]{term, editor_2.const73});
        term = add_0_0.instance.invoke(context, term);
        if (term != null)
        {
          context.popOnSuccess();

          return term;
        }
      }
    }
    // The first attempt failed, so term is reset to the original input and the second attempt runs
    // the same sequence from the start.
    term = originalTerm;
    term = next_random_0_0.instance.invoke(context, term);
    if (term != null)
    {
      term = termFactory.makeTuple(new IStrategoTerm[]{term, editor_2.const304});
      term = mod_0_0.instance.invoke(context, term);
      if (term != null)
      {
        term = termFactory.makeTuple(new IStrategoTerm[]{term, editor_2.const73});
        term = add_0_0.instance.invoke(context, term);
        if (term != null)
        {
          context.popOnSuccess();

          return term;
        }
      }
    }
    term = originalTerm;
    term = next_random_0_0.instance.invoke(context, term);
    // In this last attempt, each failing step pops the frame and returns null, ending the
    // strategy.
    if (term == null)
    {
      context.popOnFailure();
      return null;
    }
    term = termFactory.makeTuple(new IStrategoTerm[]{term, editor_2.const304});
    term = mod_0_0.instance.invoke(context, term);
    if (term == null)
    {
      context.popOnFailure();
      return null;
    }
    term = termFactory.makeTuple(new IStrategoTerm[]{term, editor_2.const73});
    term = add_0_0.instance.invoke(context, term);
    if (term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();

    return term;
  }

}
