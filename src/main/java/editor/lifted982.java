package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Map step of object$Equals_0_1 over the attributes of the type: succeeds with the attribute
 * unchanged only when the objects in s_412 and t_412 hold equal values for it.
 */
final class lifted982 extends Strategy 
{ 
  TermReference s_412;
  TermReference t_412;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    IStrategoTerm attribute = term;
    if(s_412.value == null || t_412.value == null)
    {
      return null;
    }
    IStrategoTerm name = att$Name_0_0.instance.invoke(context, attribute);
    if(name == null)
    {
      return null;
    }
    // Only the success of att$Equivalence_0_1 matters. Its result is discarded, and the attribute
    // itself is returned as the element of the map.
    term = factory.makeTuple(new IStrategoTerm[]{s_412.value, t_412.value});
    term = att$Equivalence_0_1.instance.invoke(context, term, name);
    if(term == null)
    {
      return null;
    }
    return attribute;
  }
}
