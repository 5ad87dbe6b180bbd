package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Content step of on$Bundle_1_1 inside a Model: applies the bundle strategy e_433 to the bundle
 * TypeBundle(d_433, objects) and keeps the other elements. Fails when no bundle has that name or
 * when e_433 fails on it.
 */
final class lifted1017 extends Strategy 
{ 
  Strategy e_433;
  TermReference d_433;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    // An unbound name, or an input that is not a list, fails without a search.
    if(d_433.value == null || term.getTermType() != IStrategoTerm.LIST)
    {
      return null;
    }
    IStrategoTerm[] content = new IStrategoTerm[term.getSubtermCount()];
    boolean found = false;
    for(int i = 0; i < content.length; i++)
    {
      content[i] = term.getSubterm(i);
      // Only the first bundle with that name is transformed; later bundles with the same name are
      // copied unchanged.
      if(!found && content[i].getTermType() == IStrategoTerm.APPL && editor_2._consTypeBundle_2 == ((IStrategoAppl) content[i]).getConstructor()
          && d_433.value.match(content[i].getSubterm(0)))
      {
        content[i] = e_433.invoke(context, content[i]);
        if(content[i] == null)
        {
          // A failing bundle strategy fails the whole list rather than keeping the old bundle.
          return null;
        }
        found = true;
      }
    }
    if(!found)
    {
      return null;
    }
    // The rebuilt list keeps the annotations of the input list.
    return factory.annotateTerm(factory.makeList(content), term.getAnnotations());
  }
}
