/*
 * Rewrites a path term so that a Step of two adjacent AbbrIndexStep nodes becomes one
 * AbbrIndexStep whose index is their sum. Rules are tried in a fixed order on the same input.
 * First it descends through APath, then into the right-hand side of a Step whose second child is
 * also a Step, and last it merges a Step of two AbbrIndexStep nodes. The first rule that succeeds
 * leaves the labelled block. Each failed rule resets the term to the input before the next, and
 * when no rule applies the strategy fails, which also ends recursion on such a subterm.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.add_0_0;

public class combine$Index$Step$F_0_0 extends Strategy 
{ 
  public static combine$Index$Step$F_0_0 instance = new combine$Index$Step$F_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    ITermFactory factory = context.getFactory();
    context.push("combineIndexStepF_0_0");
    IStrategoTerm original = term;

    // Constructor taken once from the input; every rule tests this value even after term has been
    // reassigned.
    IStrategoConstructor a = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;

    done:
    {
      // APath(p) -> APath(<combineIndexStepF> p)
      if (a == editor_2._consAPath_1) {
        IStrategoTerm path = term.getSubterm(0);
        // Recursive call on the wrapped path; a successful result is wrapped in APath again.
        term = invoke(context, path);
        if (term != null) {
          term = factory.makeAppl(editor_2._consAPath_1, new IStrategoTerm[]{term});
          break done;
        }
        term = original;
      }
      // Step(s, Step(x, rest)) -> Step(s, <combineIndexStepF> Step(x, rest))
      if (a == editor_2._consStep_2) {
        IStrategoTerm first = term.getSubterm(0);
        IStrategoTerm next = term.getSubterm(1);
        if (next.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl) next).getConstructor()) {
          IStrategoTerm x = next.getSubterm(0);
          IStrategoTerm rest = next.getSubterm(1);
          // Rebuilds the inner Step from its parts and recurses on it. Only the right side is
          // rewritten; the first child is kept as is.
          term = factory.makeAppl(editor_2._consStep_2, new IStrategoTerm[]{x, rest});
          term = invoke(context, term);
          if (term != null) {
            term = factory.makeAppl(editor_2._consStep_2, new IStrategoTerm[]{first, term});
            break done;
          }
        }
        // Also reached when the recursive call fails. For example, Step(s, Step(x,
        // AbbrIndexStep(2))) with x not an AbbrIndexStep fails inside, and the merge rule is then
        // tried on the original.
        term = original;
      }
      // Step(AbbrIndexStep(i1), AbbrIndexStep(i2)) -> AbbrIndexStep(<add> (i1, i2))
      if (a == editor_2._consStep_2) {
        IStrategoTerm arg1 = term.getSubterm(0);
        if (arg1.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrIndexStep_1 == ((IStrategoAppl) arg1).getConstructor()) {
          IStrategoTerm i1 = arg1.getSubterm(0);
          IStrategoTerm arg2 = term.getSubterm(1);
          if (arg2.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrIndexStep_1 == ((IStrategoAppl) arg2).getConstructor()) {
            IStrategoTerm i2 = arg2.getSubterm(0);
            term = factory.makeTuple(new IStrategoTerm[]{i1, i2});
            // Worked example: Step(AbbrIndexStep(1), Step(AbbrIndexStep(2), AbbrIndexStep(3)))
            // goes to the descent rule, whose recursion merges the inner pair into
            // AbbrIndexStep(5) here. The outer result is Step(AbbrIndexStep(1), AbbrIndexStep(5)),
            // with no further merge to 6.
            term = add_0_0.instance.invoke(context, term);
            if (term != null) {
              term = factory.makeAppl(editor_2._consAbbrIndexStep_1, new IStrategoTerm[]{term});
              break done;
            }
          }
        }
        term = original;
      }
      // The same three rules are tried once more in the same order. The last one has no fallback,
      // so a mismatch or a failing add pops the frame and returns null.
      if (a == editor_2._consAPath_1) {
        IStrategoTerm path = term.getSubterm(0);
        term = invoke(context, path);
        if (term != null) {
          term = factory.makeAppl(editor_2._consAPath_1, new IStrategoTerm[]{term});
          break done;
        }
        term = original;
      }
      if (a == editor_2._consStep_2) {
        IStrategoTerm first = term.getSubterm(0);
        IStrategoTerm next = term.getSubterm(1);
        if (next.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl) next).getConstructor()) {
          IStrategoTerm x = next.getSubterm(0);
          IStrategoTerm rest = next.getSubterm(1);
          term = factory.makeAppl(editor_2._consStep_2, new IStrategoTerm[]{x, rest});
          term = invoke(context, term);
          if (term != null) {
            term = factory.makeAppl(editor_2._consStep_2, new IStrategoTerm[]{first, term});
            break done;
          }
        }
        term = original;
      }
      if (a != editor_2._consStep_2) {
        context.popOnFailure();
        return null;
      }
      IStrategoTerm arg1 = term.getSubterm(0);
      if (arg1.getTermType() != IStrategoTerm.APPL || editor_2._consAbbrIndexStep_1 != ((IStrategoAppl) arg1).getConstructor()) {
        context.popOnFailure();
        return null;
      }
      IStrategoTerm i1 = arg1.getSubterm(0);
      IStrategoTerm arg2 = term.getSubterm(1);
      if (arg2.getTermType() != IStrategoTerm.APPL || editor_2._consAbbrIndexStep_1 != ((IStrategoAppl) arg2).getConstructor()) {
        context.popOnFailure();
        return null;
      }
      IStrategoTerm i2 = arg2.getSubterm(0);
      term = factory.makeTuple(new IStrategoTerm[]{i1, i2});
      term = add_0_0.instance.invoke(context, term);
      if (term == null) {
        context.popOnFailure();
        return null;
      }
      term = factory.makeAppl(editor_2._consAbbrIndexStep_1, new IStrategoTerm[]{term});
    }
    context.popOnSuccess();
    return term;
  }
}
