/*
 * Handles the AbbrStep case of merge_0_1: for AbbrStep(head, rest) it merges tail into rest
 * through merge_0_1 and rebuilds AbbrStep(head, merged), failing on any other term. For example,
 * AbbrStep(a, Step(b, x)) with tail t gives AbbrStep(a, Step(b, Step(x, t))) when x is neither a
 * Step nor an AbbrStep.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class merge$Abbr$Step_0_1 extends Strategy 
{ 

  public static merge$Abbr$Step_0_1 instance = new merge$Abbr$Step_0_1(); 

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm tail)
  { 
    ITermFactory factory = context.getFactory();
 
    context.push("mergeAbbrStep_0_1");

    IStrategoTerm head = null;

    IStrategoTerm rest = null;

    if (term.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrStep_2 == ((IStrategoAppl)term).getConstructor())
    {
      head = term.getSubterm(0);
      rest = term.getSubterm(1);
      // Recursing through merge_0_1 lets the next link be a Step, an AbbrStep or the end of the
      // chain.
      term = merge_0_1.instance.invoke(context, rest, tail);
      if (term != null)
      {
        term = factory.makeAppl(editor_2._consAbbrStep_2, new IStrategoTerm[]{head, term});
        context.popOnSuccess();
        return term;
      }
    }

    context.popOnFailure();
    return null;
  } 

}
