/*
 * Turns a string term into a list of processed tokens. The string is exploded into its characters
 * and handed to string_tokenize_backtick_0_0. The resulting list is then rewritten by four
 * successive map_1_0 passes, each applying one lifted strategy to every element.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.explode_string_0_0;
import org.strategoxt.stratego_lib.map_1_0;

public class process$Query$Output_0_0 extends Strategy 
{ 
  
  
  public static process$Query$Output_0_0 instance = new process$Query$Output_0_0();


  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)  {
    context.push("processQueryOutput_0_0");
    term = explode_string_0_0.instance.invoke(context, term); 
    if(term != null) {
      term = string_tokenize_backtick_0_0.instance.invoke(context, term); 
      if(term != null) {
        // map_1_0 fails as a whole if its strategy fails on any element, so one failing element
        // makes this strategy return null. Each pass sees the output of the previous one, so the
        // order of the four passes matters.
        term = map_1_0.instance.invoke(context, term, lifted940.instance); 
        if(term != null) {
          term = map_1_0.instance.invoke(context, term, lifted942.instance); 
          if(term != null) {
            term = map_1_0.instance.invoke(context, term, lifted945.instance); 
            if(term != null) {
              term = map_1_0.instance.invoke(context, term, lifted948.instance); 
              if(term != null) {
                context.popOnSuccess();
                return term;
              }
            }
          }
        }
      }
    }
    context.popOnFailure();
    return null;
  }
}
