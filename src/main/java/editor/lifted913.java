/*
 * Converts the current term with m3$Component2schema_0_1, given schema's value. If that fails,
 * errf_0_1 is called on the original term with editor_2.const206, and its result is returned
 * instead.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted913 extends Strategy 
{ 
  TermReference schema;
  @Override
  @SuppressWarnings("all")
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm  result = null;
    IStrategoTerm original;
    original=term;
    term=m3$Component2schema_0_1.instance.invoke(context, term, schema.value);
    if(term == null)
    {
      // The fallback receives the untouched input. If errf_0_1 also fails, the whole strategy
      // fails.
      term=original;
      term=errf_0_1.instance.invoke(context, original, editor_2.const206);
      if(term == null)
        return null;
    } 
    result=term;
    return result;
  } 
  
}
