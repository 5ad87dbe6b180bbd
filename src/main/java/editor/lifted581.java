package editor;

import java.util.ArrayList;
import java.util.List;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Removes type x_550 from the content of a Model: drops its bundle TypeBundle(x_550, objects) and
 * any loose object of that type (the test of lifted580); everything else is kept.
 */
final class lifted581 extends Strategy 
{ 
  TermReference x_550;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    if(x_550.value == null || term.getTermType() != IStrategoTerm.LIST)
    {
      return null;
    }
    // One test object serves every element, because it only reads x_550.
    lifted580 keep = new lifted580();
    keep.x_550 = x_550;
    List<IStrategoTerm> kept = new ArrayList<IStrategoTerm>();
    for(int i = 0; i < term.getSubtermCount(); i++)
    {
      IStrategoTerm element = term.getSubterm(i);
      // A bundle is judged by its first subterm only. A bundle of another type is kept whole, even
      // if it holds objects of type x_550.
      if(element.getTermType() == IStrategoTerm.APPL && editor_2._consTypeBundle_2 == ((IStrategoAppl) element).getConstructor())
      {
        if(!x_550.value.match(element.getSubterm(0)))
        {
          kept.add(element);
        }
      }
      else if(keep.invoke(context, element) != null)
      {
        kept.add(element);
      }
    }
    // Kept elements stay in input order and the list keeps its annotations. An empty list gives an
    // empty list.
    return factory.annotateTerm(factory.makeList(kept), term.getAnnotations());
  }
}
