package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Filter test of add$Object$Uniquely_0_3: keeps an attribute that carries the const135 annotation,
 * unchanged; any other attribute fails and is dropped.
 */
final class lifted960 extends Strategy 
{ 
  public static final lifted960 instance = new lifted960();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // The attribute is kept aside because term is replaced by the lookup result.
    IStrategoTerm attribute = term;
    // Only presence counts; the annotation found is dropped.
    term = get$Att$Ann_0_1.instance.invoke(context, attribute, editor_2.const135);
    // A missing annotation fails the attribute, which drops it from the filtered list.
    if(term == null)
    {
      return null;
    }
    return attribute;
  }
}
