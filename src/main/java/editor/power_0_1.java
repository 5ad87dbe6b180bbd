/*
 * Raises a base term to an exponent term using the library arithmetic strategies, recursing on a
 * smaller exponent at each step. The exponent is first compared with editor_2.const112; a match
 * ends the recursion with editor_2.const2. An even exponent is divided by editor_2.const182 and
 * the recursive result is multiplied by itself. An odd exponent has editor_2.const2 subtracted and
 * the recursive result is multiplied by the base. Each exit pairs the pushed frame with
 * popOnSuccess or popOnFailure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.div_0_0;
import org.strategoxt.stratego_lib.eq_0_0;
import org.strategoxt.stratego_lib.mul_0_0;
import org.strategoxt.stratego_lib.subt_0_0;

public class power_0_1 extends Strategy 
{ 
  
  /**
   * Shared instance through which the recursive calls and other callers reach this strategy; the
   * class keeps no per-call state.
   */
  public static power_0_1 instance = new power_0_1();
  

  // Exponentiation by squaring; the whole computation is tried a second time when the first attempt fails.
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm exponent)  {
    final ITermFactory termFactory = context.getFactory();
    IStrategoTerm initial = term;
    IStrategoTerm base = null;
    IStrategoTerm saved = null;
    context.push("power_0_1");
    saved = term;
    IStrategoTerm beforeEq = term;
    base = term;
    // eq_0_0 fails with null when the two tuple elements differ, so null here means the recursion
    // has not reached its base case.
    term = termFactory.makeTuple(editor_2.const112, exponent);
    term = eq_0_0.instance.invoke(context, term); 
    if(term == null) {
      term = beforeEq;
      IStrategoTerm beforeEven = null;
      beforeEven = term;
      // Only whether is$Even_0_0 fails matters: its result is discarded, and the even branch
      // restores the saved term.
      term = is$Even_0_0.instance.invoke(context, exponent); 
      if(term == null) {
        IStrategoTerm oddBase = null;
        oddBase = base;
        term = termFactory.makeTuple(exponent, editor_2.const2);
        term = subt_0_0.instance.invoke(context, term); 
        if(term != null) {
          // The recursion passes the unchanged base as the term and the reduced exponent as the
          // argument, so each level lowers the exponent before it multiplies.
          term = invoke(context, oddBase, term); 
          if(term != null) {
            term = termFactory.makeTuple(base, term);
            term = mul_0_0.instance.invoke(context, term); 
            if(term != null) {
              context.popOnSuccess();
              return term;
            }
          }
        }
      }
      else
      {
        term = beforeEven;
        IStrategoTerm evenBase = null;
        IStrategoTerm halfCopy = null;
        IStrategoTerm half = null;
        evenBase = base;
        term = termFactory.makeTuple(exponent, editor_2.const182);
        term = div_0_0.instance.invoke(context, term); 
        if(term != null) {
          term = invoke(context, evenBase, term); 
          if(term != null) {
            half = term;
            halfCopy = term;
            term = half;
            // Both tuple elements are the same recursive result, so this product squares it,
            // letting one recursive call cover the halved exponent.
            term = termFactory.makeTuple(halfCopy, term);
            term = mul_0_0.instance.invoke(context, term); 
            if(term != null) {
              context.popOnSuccess();
              return term;
            }
          }
        }
      }
      // Reached when any step above failed. The same case analysis runs again from the original
      // term, and this time each failure exits with popOnFailure and null.
      term = initial;
      IStrategoTerm retryBase = null;
      retryBase = term;
      term = termFactory.makeTuple(editor_2.const112, exponent);
      term = eq_0_0.instance.invoke(context, term); 
      if(term == null) {
        term = retryBase;
        IStrategoTerm retryBeforeEven = null;
        retryBeforeEven = term;
        term = is$Even_0_0.instance.invoke(context, exponent); 
        if(term == null) {
          IStrategoTerm retryOddBase = null;
          retryOddBase = retryBase;
          term = termFactory.makeTuple(exponent, editor_2.const2);
          term = subt_0_0.instance.invoke(context, term); 
          if(term == null) {
            context.popOnFailure();
            return null;
          }
          term = invoke(context, retryOddBase, term); 
          if(term == null) {
            context.popOnFailure();
            return null;
          }
          term = termFactory.makeTuple(retryBase, term);
          term = mul_0_0.instance.invoke(context, term); 
          if(term == null) {
            context.popOnFailure();
            return null;
          }
        }
        else
        {
          term = retryBeforeEven;
          IStrategoTerm retryEvenBase = null;
          IStrategoTerm retryHalfCopy = null;
          IStrategoTerm retryHalf = null;
          retryEvenBase = retryBase;
          term = termFactory.makeTuple(exponent, editor_2.const182);
          term = div_0_0.instance.invoke(context, term); 
          if(term == null) {
            context.popOnFailure();
            return null;
          }
          term = invoke(context, retryEvenBase, term); 
          if(term == null) {
            context.popOnFailure();
            return null;
          }
          retryHalf = term;
          retryHalfCopy = term;
          term = retryHalf;
          term = termFactory.makeTuple(retryHalfCopy, term);
          term = mul_0_0.instance.invoke(context, term); 
          if(term == null) {
            context.popOnFailure();
            return null;
          }
        }
      }
      else
      {
        term = saved;
        // Base case: the result is editor_2.const2 whatever the base is.
        term = editor_2.const2;
      }
    }
    else
    {
      term = base;
      term = editor_2.const2;
    }
    context.popOnSuccess();
    return term;
  }
}
