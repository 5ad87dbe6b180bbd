package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Bundle strategy of add$Object_0_1: adds the object i_549 in front of the objects of the bundle
 * TypeBundle(name, objects) that on$Bundle_1_1 selected by the object's constructor name.
 */
final class lifted184 extends Strategy 
{ 
  TermReference i_549;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    // Fails unless the object is bound and the term is a TypeBundle application; the term is then
    // left as is.
    if(i_549.value != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consTypeBundle_2 == ((IStrategoAppl) term).getConstructor())
    {
      IStrategoTerm objects = term.getSubterm(1);
      // A bundle whose second child is not a list fails rather than being rebuilt.
      if(objects.getTermType() == IStrategoTerm.LIST)
      {
        objects = factory.makeListCons(i_549.value, (IStrategoList) objects);
        // The bundle name is reused unchanged; only the object list grows, with the new object
        // first.
        return factory.makeAppl(editor_2._consTypeBundle_2, new IStrategoTerm[]{term.getSubterm(0), objects});
      }
    }
    return null;
  }
}
