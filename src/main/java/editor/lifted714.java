package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Top-down pass of desugar$Mmt_0_0: a Concatenation(t, ts) becomes TransformationList([t | ts]) (ts
 * a list) or TransformationList([t, ts]), the form migrate_0_2 reads; any other term is left as it
 * is, so this never fails.
 */
final class lifted714 extends Strategy 
{ 
  public static final lifted714 instance = new lifted714();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    // Other terms come back unchanged, so the top-down traversal can walk past them.
    if(term.getTermType() != IStrategoTerm.APPL || editor_2._consConcatenation_2 != ((IStrategoAppl)term).getConstructor())
    {
      return term;
    }
    IStrategoTerm first = term.getSubterm(0);
    IStrategoTerm rest = term.getSubterm(1);
    // The rest of a concatenation is either a plain list of transformations or one transformation.
    IStrategoList tail = rest.getTermType() == IStrategoTerm.LIST ? (IStrategoList)rest
        : factory.makeListCons(rest, (IStrategoList)editor_2.constNil0);
    // For example, Concatenation(a, [b, c]) gives TransformationList([a, b, c]), and
    // Concatenation(a, b) gives TransformationList([a, b]).
    return factory.makeAppl(editor_2._consTransformationList_1, new IStrategoTerm[]{factory.makeListCons(first, tail)});
  }
}
