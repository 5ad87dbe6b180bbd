/*
 * Converts the current term with m3$Component2schema_0_2, given the values of schema and
 * component. On failure it returns errf_0_1's result for the original term and editor_2.const219.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted914 extends Strategy 
{ 
  TermReference schema;
  TermReference component;
  @Override
  @SuppressWarnings("all")
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm  result = null;
    IStrategoTerm original;
    original=term;
    term=m3$Component2schema_0_2.instance.invoke(context, term, schema.value, component.value);
    if(term == null)
    {
      // The fallback receives the untouched input. If errf_0_1 also fails, the whole strategy
      // fails with null.
      term=original;
      term=errf_0_1.instance.invoke(context, original, editor_2.const219);
      if(term == null)
        return null;
    } 
    result=term;
    return result;
  } 
  
}
