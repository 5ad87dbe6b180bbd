package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Turns a 1-based child index into the child's address: the parent address in m_552 extended with
 * AbbrIndexStep(index), the step that selects the index-th child when the path is evaluated.
 */
final class lifted743 extends Strategy 
{ 
  TermReference m_552;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    // An unbound parent address fails instead of building a path with no base.
    if(m_552.value == null)
    {
      return null;
    }
    // The index is wrapped as given, with no conversion; for example, 2 becomes AbbrIndexStep(2).
    IStrategoTerm step = factory.makeAppl(editor_2._consAbbrIndexStep_1, new IStrategoTerm[]{term});
    term = extend$A$Path_0_1.instance.invoke(context, m_552.value, step);
    if(term == null)
    {
      return null;
    }
    return term;
  }
}
