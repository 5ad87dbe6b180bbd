package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Element step of on$Type_1_2 on an in-memory list: an object that is an instance of the type
 * z_550 (its own type or a subtype, as the model a_551 says) goes through the type strategy y_550;
 * any other element is kept as it is.
 */
final class lifted587 extends Strategy 
{ 
  Strategy y_550;
  TermReference z_550;
  TermReference a_551;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // If either cell is unbound, the element fails.
    if(z_550.value == null || a_551.value == null)
    {
      return null;
    }
    // The type name is derived again from z_550 for every element.
    IStrategoTerm typeName = type$Name_0_0.instance.invoke(context, z_550.value);
    if(typeName == null)
    {
      return null;
    }
    // A failing type strategy fails the element, and with it the whole map.
    if(instanceof_0_2.instance.invoke(context, term, typeName, a_551.value) != null)
    {
      return y_550.invoke(context, term);
    }
    // Elements that are not instances are returned as they are, so only instances can change.
    return term;
  }
}
