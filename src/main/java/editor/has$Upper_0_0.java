/*
 * Succeeds and returns the input unchanged when the exploded character list contains at least one
 * element that is_upper accepts through SRTS_one; otherwise it fails with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.SRTS_one;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.explode_string_0_0;
import org.strategoxt.stratego_lib.is_upper_0_0;

public class has$Upper_0_0 extends Strategy   
{ 
  public static has$Upper_0_0 instance = new has$Upper_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    context.push("hasUpper_0_0");
    
    IStrategoTerm original = term;
    
    term = explode_string_0_0.instance.invoke(context, term);
    // If this first attempt fails, the same explode and test are repeated, and a failure there
    // fails the strategy.
    if(term == null || (term = SRTS_one.instance.invoke(context, term, is_upper_0_0.instance)) == null)
    {
      term = original;
      
      term = explode_string_0_0.instance.invoke(context, term);
      if(term == null){
        context.popOnFailure();
        return null;
      }  
      term = SRTS_one.instance.invoke(context, term, is_upper_0_0.instance);
      if(term == null){
        context.popOnFailure();
        return null;
      } 
    }
    
    // The character list was only used for the test, so callers get back the original term.
    term = original;
    context.popOnSuccess();
    return term;
  }

}
