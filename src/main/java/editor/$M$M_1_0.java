package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Congruence over MM(types): applies the strategy to the single child and rebuilds the MM term
 * with the input's annotations. Fails on any other term and when the strategy fails.
 */
public class $M$M_1_0 extends Strategy 
{ 
  /**
   * Shared instance; the class has no fields, so one object serves every caller.
   */
  public static $M$M_1_0 instance = new $M$M_1_0();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s1)
  {
    ITermFactory factory = context.getFactory();
    // Each of the three exits below pops this frame exactly once.
    context.push("MM_1_0");
    // Constructors are compared by identity; a term of another constructor fails at once.
    if(term.getTermType() != IStrategoTerm.APPL || editor_2._consMM_1 != ((IStrategoAppl) term).getConstructor())
    {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm[] parts = new IStrategoTerm[1];
    parts[0] = s1.invoke(context, term.getSubterm(0));
    if(parts[0] == null)
    {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm result = factory.makeAppl(editor_2._consMM_1, parts);
    // makeAppl gives a bare term, so the input's annotations are put back; the child keeps those
    // the strategy returned.
    result = factory.annotateTerm(result, term.getAnnotations());
    context.popOnSuccess();
    return result;
  }
}
