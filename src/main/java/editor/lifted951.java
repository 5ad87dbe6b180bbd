package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Type strategy for on$Type_1_2 in attribute_type_change_migration_0_5: the value of attribute
 * v_555 of one object goes through prim$Value$Migration from the primitive type w_555 to x_555.
 * An object without that attribute has nothing to convert and is kept; a value the new type
 * cannot take fails the object.
 */
final class lifted951 extends Strategy 
{ 
  TermReference w_555;
  TermReference x_555;
  TermReference v_555;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    // Unbound type or attribute names fail every object instead of passing it on unconverted.
    if(w_555.value == null || x_555.value == null || v_555.value == null)
    {
      return null;
    }
    IStrategoTerm object = term;
    IStrategoTerm value = get$Att_0_1.instance.invoke(context, object, v_555.value);
    if(value == null)
    {
      return object;
    }
    // ((from, to), value): the value comes back when the move between the two types is allowed.
    term = factory.makeTuple(new IStrategoTerm[]{factory.makeTuple(new IStrategoTerm[]{w_555.value, x_555.value}), value});
    term = prim$Value$Migration_0_0.instance.invoke(context, term);
    if(term == null)
    {
      return null;
    }
    // set$Att gets both the old value and the converted one; value still holds the old one because
    // term was reused.
    return set$Att_0_3.instance.invoke(context, object, v_555.value, value, term);
  }
}
