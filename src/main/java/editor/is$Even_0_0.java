/*
 * Succeeds when mod_0_0, applied to the pair (input, editor_2.const182), yields the integer 0, and
 * returns that 0 rather than the input. Any other integer, a non-integer result, or a failed mod
 * call makes it fail with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.mod_0_0;

public class is$Even_0_0 extends Strategy 
{ 

  public static is$Even_0_0 instance = new is$Even_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {

    ITermFactory termFactory = context.getFactory();

    context.push("isEven_0_0");

    IStrategoTerm original = term;

    term = termFactory.makeTuple(new IStrategoTerm[]{term, editor_2.const182});
    term = mod_0_0.instance.invoke(context, term);
    // The failure test accepts only an INT term equal to 0. The cast is reached only after the
    // type check has passed, so a non-integer result never throws here.
    if(term == null || term.getTermType() != IStrategoTerm.INT || 0 != ((IStrategoInt)term).intValue())
    {
      // second attempt on the original input
      term = original;
      term = termFactory.makeTuple(new IStrategoTerm[]{term, editor_2.const182});
      term = mod_0_0.instance.invoke(context, term);
      if(term == null || term.getTermType() != IStrategoTerm.INT || 0 != ((IStrategoInt)term).intValue())
      {
        context.popOnFailure(); return null;
      }
    }

    context.popOnSuccess();
    return term;

  }

}
