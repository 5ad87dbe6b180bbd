package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Applies the type strategy y_550 inside the content of a Model: in every bundle
 * TypeBundle(r_207, s_207), the objects that are instances of the type named q_207 (as the model
 * a_551 says) go through y_550; other bundles and objects are kept.
 */
final class lifted591 extends Strategy 
{ 
  Strategy y_550;
  TermReference r_207;
  TermReference s_207;
  TermReference q_207;
  TermReference a_551;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    // q_207 is given directly to instanceof_0_2 as the type name, with no type$Name step.
    if(q_207.value == null || a_551.value == null || term.getTermType() != IStrategoTerm.LIST)
    {
      return null;
    }
    IStrategoTerm[] content = new IStrategoTerm[term.getSubtermCount()];
    for(int i = 0; i < content.length; i++)
    {
      IStrategoTerm element = term.getSubterm(i);
      content[i] = element;
      if(element.getTermType() == IStrategoTerm.APPL && editor_2._consTypeBundle_2 == ((IStrategoAppl) element).getConstructor())
      {
        // The cells hold the bundle being visited: its type name and its objects.
        r_207.value = element.getSubterm(0);
        s_207.value = element.getSubterm(1);
        // A bundle whose second subterm is not a list fails the whole pass, not just that bundle.
        if(s_207.value.getTermType() != IStrategoTerm.LIST)
        {
          return null;
        }
        IStrategoTerm[] objects = new IStrategoTerm[s_207.value.getSubtermCount()];
        // Objects that are not instances keep their slot, so the object order is preserved.
        for(int j = 0; j < objects.length; j++)
        {
          objects[j] = s_207.value.getSubterm(j);
          // A failing type strategy fails the whole pass, as a failing map would.
          if(instanceof_0_2.instance.invoke(context, objects[j], q_207.value, a_551.value) != null)
          {
            objects[j] = y_550.invoke(context, objects[j]);
            if(objects[j] == null)
            {
              return null;
            }
          }
        }
        // The rebuilt bundle and its object list have no annotations. After the pass, r_207 and
        // s_207 still hold the last bundle that was visited.
        content[i] = factory.makeAppl(editor_2._consTypeBundle_2, new IStrategoTerm[]{r_207.value, factory.makeList(objects)});
      }
    }
    // Elements that are not bundles are kept, and the outer list keeps its annotations.
    return factory.annotateTerm(factory.makeList(content), term.getAnnotations());
  }
}
