package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Congruence over Type(name, super, attributes): applies the three strategies to the three
 * parts and rebuilds the Type term with the input's annotations. Fails on any other term and when
 * a strategy fails.
 */
public class $Type_3_0 extends Strategy 
{ 
  public static $Type_3_0 instance = new $Type_3_0();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s1, Strategy s2, Strategy s3)
  {
    ITermFactory factory = context.getFactory();
    // Every exit below pops this frame exactly once: popOnFailure before each null, popOnSuccess
    // before the result.
    context.push("Type_3_0");
    // Constructors are compared by identity; a term of another constructor fails at once.
    if(term.getTermType() != IStrategoTerm.APPL || editor_2._consType_3 != ((IStrategoAppl) term).getConstructor())
    {
      context.popOnFailure();
      return null;
    }
    // The three rewritten parts become the children of the new term, in the order name, super,
    // attributes.
    IStrategoTerm[] parts = new IStrategoTerm[3];
    // The parts are rewritten left to right; the first failing strategy fails the whole term.
    parts[0] = s1.invoke(context, term.getSubterm(0));
    if(parts[0] == null)
    {
      context.popOnFailure();
      return null;
    }
    parts[1] = s2.invoke(context, term.getSubterm(1));
    if(parts[1] == null)
    {
      context.popOnFailure();
      return null;
    }
    parts[2] = s3.invoke(context, term.getSubterm(2));
    if(parts[2] == null)
    {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm result = factory.makeAppl(editor_2._consType_3, parts);
    // makeAppl builds the term without annotations, so the input's annotations are put back here;
    // leaving this out drops them.
    result = factory.annotateTerm(result, term.getAnnotations());
    context.popOnSuccess();
    return result;
  }
}
