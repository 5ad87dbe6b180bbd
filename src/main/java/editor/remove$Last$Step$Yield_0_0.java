/*
 * Splits a path into everything but its last step and that last step, returning the pair (init,
 * last). APath(p) recurses on p and wraps init back into APath. Step(h, Step(...)) recurses on the
 * inner Step and rebuilds Step(h, init), and Step(h, last) with a last that is not a Step yields
 * (h, last). Alternatives run in order from the saved input; any term of another shape fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class remove$Last$Step$Yield_0_0 extends Strategy 
{ 

  public static remove$Last$Step$Yield_0_0 instance = new remove$Last$Step$Yield_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    context.push("removeLastStepYield_0_0");

    IStrategoTerm original = term;
    // Read once from the input; it is null for terms that are not applications, so none of the
    // alternatives match them.
    IStrategoConstructor cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
    // Example: Step(a, Step(b, c)) recurses on Step(b, c), which gives (b, c), so the result is
    // (Step(a, b), c); APath around that path gives (APath(Step(a, b)), c).
    done: {
      /*APath(path) -> (APath(init), last)*/
      if(cons == editor_2._consAPath_1)
      {
        IStrategoTerm path = term.getSubterm(0);
        term = invoke(context, path);
        // The recursive result must be a 2-tuple; anything else falls through to the next
        // alternative.
        if(term != null && term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
        {
          IStrategoTerm init = term.getSubterm(0);
          IStrategoTerm last = term.getSubterm(1);
          term = factory.makeTuple(new IStrategoTerm[] { factory.makeAppl(editor_2._consAPath_1, new IStrategoTerm[] { init }), last });
          break done;
        }
        // Restores the input so the Step checks below see it.
        term = original;
      }
      /*Step(head, Step(...)) -> (Step(head, init), last)*/
      if(cons == editor_2._consStep_2)
      {
        IStrategoTerm head = term.getSubterm(0);
        IStrategoTerm next = term.getSubterm(1);
        if(next.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)next).getConstructor())
        {
          IStrategoTerm nextHead = next.getSubterm(0);
          IStrategoTerm nextRest = next.getSubterm(1);
          // Rebuilds a term equal to next from its two parts before recursing on it.
          term = factory.makeAppl(editor_2._consStep_2, new IStrategoTerm[] { nextHead, nextRest });
          term = invoke(context, term);
          if(term != null && term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
          {
            IStrategoTerm init = term.getSubterm(0);
            IStrategoTerm last = term.getSubterm(1);
            // The outer head is kept in front of the shortened inner path.
            term = factory.makeTuple(new IStrategoTerm[] { factory.makeAppl(editor_2._consStep_2, new IStrategoTerm[] { head, init }), last });
            break done;
          }
        }
        term = original;
      }
      /*Step(head, last) where last is no Step -> (head, last)*/
      if(cons == editor_2._consStep_2)
      {
        IStrategoTerm head = term.getSubterm(0);
        IStrategoTerm last = term.getSubterm(1);
        term = last;
        // Only a tail that is not itself a Step ends the recursion; nested Steps are handled by
        // the alternative above.
        if(term.getTermType() != IStrategoTerm.APPL || editor_2._consStep_2 != ((IStrategoAppl)term).getConstructor())
        {
          // For a path of two steps, Step(a, b) gives (a, b).
          term = factory.makeTuple(new IStrategoTerm[] { head, last });
          break done;
        }
        term = original;
      }
      // The APath and nested-Step alternatives are tried a second time from the saved input.
      if(cons == editor_2._consAPath_1)
      {
        IStrategoTerm path = term.getSubterm(0);
        term = invoke(context, path);
        if(term != null && term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
        {
          IStrategoTerm init = term.getSubterm(0);
          IStrategoTerm last = term.getSubterm(1);
          term = factory.makeTuple(new IStrategoTerm[] { factory.makeAppl(editor_2._consAPath_1, new IStrategoTerm[] { init }), last });
          break done;
        }
        term = original;
      }
      if(cons == editor_2._consStep_2)
      {
        IStrategoTerm head = term.getSubterm(0);
        IStrategoTerm next = term.getSubterm(1);
        if(next.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)next).getConstructor())
        {
          IStrategoTerm nextHead = next.getSubterm(0);
          IStrategoTerm nextRest = next.getSubterm(1);
          term = factory.makeAppl(editor_2._consStep_2, new IStrategoTerm[] { nextHead, nextRest });
          term = invoke(context, term);
          if(term != null && term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
          {
            IStrategoTerm init = term.getSubterm(0);
            IStrategoTerm last = term.getSubterm(1);
            term = factory.makeTuple(new IStrategoTerm[] { factory.makeAppl(editor_2._consStep_2, new IStrategoTerm[] { head, init }), last });
            break done;
          }
        }
        term = original;
      }
      // Final alternative: non-Step terms, and Steps whose tail is a Step, fail here.
      if(cons != editor_2._consStep_2)
      {
        context.popOnFailure();
        return null;
      }
      IStrategoTerm head = term.getSubterm(0);
      IStrategoTerm last = term.getSubterm(1);
      term = last;
      if(term.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)term).getConstructor())
      {
        context.popOnFailure();
        return null;
      }
      // Falls out of the block to the single success exit.
      term = factory.makeTuple(new IStrategoTerm[] { head, last });
    }
    context.popOnSuccess();
    return term;
  }

}
