/*
 * Maps lifted827 over the given attribute list and returns the mapped list. lifted827 is handed
 * onResult, the current term and the two reference arguments.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.map_1_0;

public class generate$Plural$Sql_1_3 extends Strategy 
{ 
  public static generate$Plural$Sql_1_3 instance = new generate$Plural$Sql_1_3();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy onResult, IStrategoTerm firstRef, IStrategoTerm attList, IStrategoTerm secondRef)
  {
    TermReference first = new TermReference(firstRef);
    TermReference second = new TermReference(secondRef);
    context.push("generatePluralSql_1_3");
    TermReference input = new TermReference();
    
    matchOrBuild0:
    {
    // The current term is stored in a fresh reference so lifted827 can read the whole input for
    // every attribute.
    if(input.value == null)
    {
          input.value = term;
    }
    else if(input.value != term && !input.value.match(term))
    {
      break matchOrBuild0;
    }
    term = attList;
    lifted827 attMapper = new lifted827();
    attMapper.a_331 = onResult;
    attMapper.z_330 = input;
    attMapper.v_330 = first;
    attMapper.y_330 = second;
    // onResult is not applied here but held by lifted827; a failure on any attribute makes the
    // map, and this strategy, fail.
    term = map_1_0.instance.invoke(context, term, attMapper);
    
    matchOrBuild1:
    {
        if
        (
          term == null
        )
          break matchOrBuild1;
        context.popOnSuccess();
        return term;
    } // matchOrBuild1:
    } // matchOrBuild0:
    context.popOnFailure();
    return null;
  } // invoke

} // generate$Plural$Sql_1_3
