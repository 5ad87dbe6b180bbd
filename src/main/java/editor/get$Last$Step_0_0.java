/*
 * Follows a path to its last element. An _consAPath_1 term is unwrapped to its only subterm. A
 * _consStep_2 term recurses into its second subterm and returns that subterm itself when the
 * recursion fails. Any other term fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class get$Last$Step_0_0 extends Strategy 
{
  
  public static get$Last$Step_0_0 instance = new get$Last$Step_0_0();

  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("getLastStep_0_0");
    IStrategoTerm original = term;
    IStrategoConstructor cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
    if(cons == editor_2._consAPath_1) {
      IStrategoTerm inner = null;
      inner = term.getSubterm(0);
      // If recursion into the unwrapped subterm fails, the APath case has no fallback and the
      // strategy fails.
      term = invoke(context, inner);
      if(term != null) {
        context.popOnSuccess();
        return term;
      }
      term = original;
    }
    if(cons == editor_2._consStep_2) {
      IStrategoTerm next = null;
      next = term.getSubterm(1);
      term = next;
      IStrategoTerm step = term;
      // The walk ends at the deepest second subterm that is not a step. For Step(a, Step(b, c)),
      // where c has neither constructor, the call on c fails, so the result is c.
      term = invoke(context, term);
      if(term == null) {
        term = step;
      }
    } else {
      if(cons == editor_2._consAPath_1) {
        IStrategoTerm retryInner = null;
        retryInner = term.getSubterm(0);
        term = invoke(context, retryInner);
        if(term != null) {
          context.popOnSuccess();
          return term;
        }
        term = original;
      }
      if(cons != editor_2._consStep_2) {
        context.popOnFailure();
        return null;
      }
      IStrategoTerm retryNext = null;
      retryNext = term.getSubterm(1);
      term = retryNext;
      IStrategoTerm retryStep = term;
      term = invoke(context, term);
      if(term == null) {
        term = retryStep;
      }
    }
    context.popOnSuccess();
    return term;
  }

  
}
