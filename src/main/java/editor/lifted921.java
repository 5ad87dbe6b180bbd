/*
 * Builds a list of editor_2.const225, then the current term, then the elements of
 * editor_2.constCons56, and joins it into one string with concat_strings_0_0.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.concat_strings_0_0;

final class lifted921 extends Strategy 
{ 
  public static final lifted921 instance = new lifted921();

  @Override
  @SuppressWarnings("all")
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    IStrategoTerm  result = null;
    // concat_strings_0_0 needs every element to be a string, so a non-string current term makes
    // the strategy return null.
    term=factory.makeListCons(editor_2.const225, factory.makeListCons(term, (IStrategoList)editor_2.constCons56));
    term=concat_strings_0_0.instance.invoke(context, term);
    if(term == null)
      return null;
    
    result=term;
    return result;
  } 
  
}
