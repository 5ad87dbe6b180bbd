/*
 * Builds one string from the key definitions that get$Primary$Key$Definition_0_1,
 * get$Unique$Key$Definitions_0_1 and get$Index$Key$Definitions_0_1 derive from the incoming term
 * and ref. concat_0_0 flattens the three results into one list. The list then goes with
 * editor_2.const220 to interleave_0_1, and concat_strings_0_0 joins the outcome into one string.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.concat_0_0;
import org.strategoxt.stratego_lib.concat_strings_0_0;

public class get$Key$Definitions_0_1 extends Strategy 
{
  
  public static get$Key$Definitions_0_1 instance = new get$Key$Definitions_0_1();

  
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm ref)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("getKeyDefinitions_0_1");
    IStrategoTerm primaryKeys = null;
    IStrategoTerm original = null;
    IStrategoTerm uniqueKeys = null;
    IStrategoTerm table = null;
    IStrategoTerm allDefinitions = null;
    original = term;
    term = get$Primary$Key$Definition_0_1.instance.invoke(context, term, ref);
    if(term == null) {
      // A failed primary key lookup is not an error: its part becomes editor_2.constNil0, the same
      // term that ends the list built below. Unique and index definitions have no such fallback,
      // so a failure in either fails the whole strategy.
      term = editor_2.constNil0;
    }
    primaryKeys = term;
    term = original;
    table = original;
    term = get$Unique$Key$Definitions_0_1.instance.invoke(context, term, ref);
    if(term != null) {
      uniqueKeys = term;
      term = table;
      term = get$Index$Key$Definitions_0_1.instance.invoke(context, term, ref);
      if(term != null) {
        // The list order fixes the output order: primary, then unique, then index definitions.
        term = termFactory.makeListCons(primaryKeys,
          termFactory.makeListCons(uniqueKeys,
          termFactory.makeListCons(term, (IStrategoList)editor_2.constNil0)));
        term = concat_0_0.instance.invoke(context, term);
        if(term != null) {
          allDefinitions = term;
          term = interleave_0_1.instance.invoke(context, allDefinitions, editor_2.const220);
          if(term != null) {
            term = concat_strings_0_0.instance.invoke(context, term);
            if(term != null) {
              context.popOnSuccess();
              return term;
            }
          }
        }
      }
    }
    context.popOnFailure();
    return null;
  }

  
}
