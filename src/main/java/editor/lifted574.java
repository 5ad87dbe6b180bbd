package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.map_1_0;

/**
 * Renames a type inside the content of a Model: the bundle TypeBundle(g_204, objects) becomes
 * TypeBundle(w_550, objects renamed), other bundles are kept. h_204 is bound to the bundle's
 * objects and j_204 to the renamed ones.
 */
final class lifted574 extends Strategy 
{ 
  TermReference g_204;
  TermReference w_550;
  TermReference h_204;
  TermReference j_204;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    if(g_204.value == null || w_550.value == null || term.getTermType() != IStrategoTerm.LIST)
    {
      return null;
    }
    // The elements are copied into an array so a renamed bundle can replace its slot, and the list
    // is rebuilt once at the end.
    IStrategoTerm[] content = new IStrategoTerm[term.getSubtermCount()];
    for(int i = 0; i < content.length; i++)
    {
      content[i] = term.getSubterm(i);
    }
    for(int i = 0; i < content.length; i++)
    {
      IStrategoTerm bundle = content[i];
      if(bundle.getTermType() == IStrategoTerm.APPL && editor_2._consTypeBundle_2 == ((IStrategoAppl) bundle).getConstructor() && g_204.value.match(bundle.getSubterm(0)))
      {
        // The bundle's objects are renamed one by one, exactly as in a plain list of objects.
        if(h_204.value == null)
        {
          h_204.value = bundle.getSubterm(1);
        }
        else if(h_204.value != bundle.getSubterm(1) && !h_204.value.match(bundle.getSubterm(1)))
        {
          return null;
        }
        // Each matching bundle gets a new element renamer that shares the two name cells.
        lifted571 rename = new lifted571();
        rename.i_205 = g_204;
        rename.w_550 = w_550;
        IStrategoTerm renamed = map_1_0.instance.invoke(context, h_204.value, rename);
        if(renamed == null)
        {
          return null;
        }
        j_204.value = renamed;
        content[i] = factory.makeAppl(editor_2._consTypeBundle_2, new IStrategoTerm[]{w_550.value, j_204.value});
      }
    }
    // The input list keeps its annotations, but a rebuilt bundle has none.
    return factory.annotateTerm(factory.makeList(content), term.getAnnotations());
  }
}
