/*
 * Finds the first Weight annotation in the third child of a three-argument Transformation term and
 * returns that annotation's argument. A Weight at the head is returned directly. A non-Weight head
 * is dropped by rebuilding the Transformation with the tail of the list and recursing. The same
 * two cases are tried twice, and only the final pass fails. Non-Transformation input, an empty or
 * non-list third child, or a list with no Weight makes the strategy fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class get$Weight$From$Anno_0_0 extends Strategy 
{

  public static get$Weight$From$Anno_0_0 instance = new get$Weight$From$Anno_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm s)
  {
    final ITermFactory factory = context.getFactory();
    context.push("getWeightFromAnno_0_0");
    IStrategoTerm g = null;
    IStrategoTerm first = null;
    IStrategoTerm second = null;
    IStrategoTerm annos = null;
    // cons is null for non-application terms, so every Transformation check below rejects them.
    IStrategoConstructor cons = s.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) s).getConstructor() : null;
    if (cons == editor_2._consTransformation_3)
    {
      annos=(IStrategoTerm)s.getSubterm(2);
      if (annos.getTermType() == IStrategoTerm.LIST && !((IStrategoList) annos).isEmpty())
      {
        g=(IStrategoTerm)((IStrategoList) annos).head();
        if (g.getTermType() == IStrategoTerm.APPL && editor_2._consWeight_1 == ((IStrategoAppl) g).getConstructor())
        {
          g=(IStrategoTerm)g.getSubterm(0);
          context.popOnSuccess();
          return g;
        }
      }
    }
    // skip a leading annotation that is not a weight and search the rest
    if (cons == editor_2._consTransformation_3)
    {
      first=(IStrategoTerm)s.getSubterm(0);
      second=(IStrategoTerm)s.getSubterm(1);
      annos=(IStrategoTerm)s.getSubterm(2);
      if (annos.getTermType() == IStrategoTerm.LIST && !((IStrategoList) annos).isEmpty())
      {
        g=(IStrategoTerm)((IStrategoList) annos).head();
        if (g.getTermType() != IStrategoTerm.APPL || editor_2._consWeight_1 != ((IStrategoAppl) g).getConstructor())
        {
          // The first two children are kept unchanged and only the head annotation is dropped.
          // Recursion depth therefore equals the number of leading non-Weight annotations.
          g=(IStrategoTerm)factory.makeAppl(editor_2._consTransformation_3, first, second, ((IStrategoList) annos).tail());
          // Example: with annotations [X, Weight(5)], X is not a Weight, so the call runs on
          // Transformation(first, second, [Weight(5)]) and returns 5.
          g=(IStrategoTerm)invoke(context, g);
          if (g != null)
          {
            context.popOnSuccess();
            return g;
          }
        }
      }
    }
    // These last two blocks repeat the two cases above. Only here do mismatches end the strategy
    // with popOnFailure.
    if (cons == editor_2._consTransformation_3)
    {
      annos=(IStrategoTerm)s.getSubterm(2);
      if (annos.getTermType() == IStrategoTerm.LIST && !((IStrategoList) annos).isEmpty())
      {
        g=(IStrategoTerm)((IStrategoList) annos).head();
        if (g.getTermType() == IStrategoTerm.APPL && editor_2._consWeight_1 == ((IStrategoAppl) g).getConstructor())
        {
          g=(IStrategoTerm)g.getSubterm(0);
          context.popOnSuccess();
          return g;
        }
      }
    }
    if (cons != editor_2._consTransformation_3)
    {
      context.popOnFailure();
      return null;
    }
    first=(IStrategoTerm)s.getSubterm(0);
    second=(IStrategoTerm)s.getSubterm(1);
    annos=(IStrategoTerm)s.getSubterm(2);
    // An empty or non-list annotation child leaves nothing to search, so the strategy fails.
    if (annos.getTermType() != IStrategoTerm.LIST || ((IStrategoList) annos).isEmpty())
    {
      context.popOnFailure();
      return null;
    }
    g=(IStrategoTerm)((IStrategoList) annos).head();
    if (g.getTermType() == IStrategoTerm.APPL && editor_2._consWeight_1 == ((IStrategoAppl) g).getConstructor())
    {
      context.popOnFailure();
      return null;
    }
    g=(IStrategoTerm)factory.makeAppl(editor_2._consTransformation_3, first, second, ((IStrategoList) annos).tail());
    // The recursive call pushes and pops its own frame. Its failure, for example when the list
    // runs out without a Weight, fails this call too.
    g=(IStrategoTerm)invoke(context, g);
    if (g == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return g;
  }
}
