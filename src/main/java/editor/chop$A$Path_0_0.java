/*
 * Rewrites APath(Step(x, rest)) to APath(rest), dropping the first step of the path, and fails on
 * any other term. For example, APath(Step(a, Step(b, X))) becomes APath(Step(b, X)).
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class chop$A$Path_0_0 extends Strategy 
{ 
  public static chop$A$Path_0_0 instance = new chop$A$Path_0_0();

  // Rewrites APath(Step(_, rest)) to APath(rest)
  @Override
  @SuppressWarnings("all")
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    IStrategoTerm input = term;
    // For a term that is not an application the constructor is null, so neither check below can
    // match.
    IStrategoConstructor constructor = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
    if(constructor == editor_2._consAPath_1)
    {
      IStrategoTerm rest = null;
      IStrategoTerm step = term.getSubterm(0);
      // Only the constructor of the inner term is checked; its second child becomes the new path.
      if(step.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)step).getConstructor())
      {
        rest = step.getSubterm(1);
        term = factory.makeAppl(editor_2._consAPath_1, new IStrategoTerm[]{rest});
        return term;
      }
      // Restores term so that the second check sees the original input.
      term = input;
    }
    if(constructor == editor_2._consAPath_1)
    {
      IStrategoTerm rest2 = null;
      IStrategoTerm step2 = term.getSubterm(0);
      if(step2.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)step2).getConstructor())
      {
        rest2 = step2.getSubterm(1);
        term = factory.makeAppl(editor_2._consAPath_1, new IStrategoTerm[]{rest2});
        return term;
      }
    }
    // The trace frame is pushed only on this failure path and popped immediately, so a successful
    // rewrite leaves the context stack untouched.
    context.push("chopAPath_0_0");
    context.popOnFailure();
    return null;
  }

}
