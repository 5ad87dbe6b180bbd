/*
 * Ignores its input and builds the list [const412, value | constCons71], then joins it into one
 * string with concat_strings. Fails with null when value is unbound or when concatenation fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.concat_strings_0_0;

final class lifted1143 extends Strategy
{ 
  TermReference value;
  
  lifted1143()
  {
  }
  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    IStrategoTerm transformedTerm = null;
    if(value.value != null)
      {
      // value sits between the two constants, so its text appears after const412's text and before
      // that of the constCons71 elements.
      transformedTerm = factory.makeListCons(editor_2.const412, factory.makeListCons(value.value, (IStrategoList)editor_2.constCons71));
      term = concat_strings_0_0.instance.invoke(context, transformedTerm);
    	if(term != null)
      {
        return term;
      }
    }
    
    return null;
  }
}
