package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Map step of object$Equals_0_1 over the attributes of the type: succeeds with the attribute
 * unchanged only when the objects in a_413 and b_413 hold equal values for it.
 */
final class lifted981 extends Strategy 
{ 
  TermReference a_413;
  TermReference b_413;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    IStrategoTerm attribute = term;
    // Both objects must be bound before the map runs. Otherwise every attribute fails here, before
    // its name is looked up.
    if(a_413.value == null || b_413.value == null)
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
    term = factory.makeTuple(new IStrategoTerm[]{a_413.value, b_413.value});
    term = att$Equivalence_0_1.instance.invoke(context, term, name);
    if(term == null)
    {
      return null;
    }
    return attribute;
  }
}
