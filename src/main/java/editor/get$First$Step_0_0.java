/*
 * Returns the first child of a Step(a, b) term, descending through any number of APath wrappers by
 * recursion, and fails with null otherwise. Example: APath(APath(Step(x, y))) yields x.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class get$First$Step_0_0 extends Strategy
{
  public static get$First$Step_0_0 instance = new get$First$Step_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    context.push("getFirstStep_0_0");
    IStrategoTerm original = term;
    IStrategoConstructor cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor() : null;
    // An APath unwraps to its child, and the recursion's result is returned as is.
    if (cons == editor_2._consAPath_1) {
      IStrategoTerm path = term.getSubterm(0);
      term = invoke(context, path);
      if (term != null) {
        context.popOnSuccess();
        return term;
      }
      term = original;
    }
    if (cons == editor_2._consStep_2) {
      term = term.getSubterm(0);
    } else {
      // Reached for an APath whose inner recursion failed. The recursion is tried again, and on a
      // second failure the Step test fails the strategy.
      if (cons == editor_2._consAPath_1) {
        IStrategoTerm path = term.getSubterm(0);
        term = invoke(context, path);
        if (term != null) {
          context.popOnSuccess();
          return term;
        }
        term = original;
      }
      if (cons != editor_2._consStep_2) {
        context.popOnFailure();
        return null;
      }
      term = term.getSubterm(0);
    }
    context.popOnSuccess();
    return term;
  }
}
