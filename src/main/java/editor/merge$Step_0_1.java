/*
 * Handles the Step case of merge_0_1: for Step(head, rest) it merges tail into rest via merge_0_1
 * and rebuilds Step(head, merged) with head unchanged, failing on any other term. For Step(a, x)
 * with tail t, where x is neither a Step nor an AbbrStep, the result is Step(a, Step(x, t)).
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class merge$Step_0_1 extends Strategy 
{ 

  public static merge$Step_0_1 instance = new merge$Step_0_1(); 

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm tail)
  { 
    ITermFactory factory = context.getFactory();
 
    context.push("mergeStep_0_1");

    IStrategoTerm head = null;

    IStrategoTerm rest = null;

    if (term.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)term).getConstructor())
    {
      head = term.getSubterm(0);
      rest = term.getSubterm(1);
      term = merge_0_1.instance.invoke(context, rest, tail);
      if (term != null)
      {
        term = factory.makeAppl(editor_2._consStep_2, new IStrategoTerm[]{head, term});
        context.popOnSuccess();
        return term;
      }
    }

    context.popOnFailure();
    return null;
  } 

}
