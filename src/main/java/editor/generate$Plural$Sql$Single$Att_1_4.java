/*
 * Runs generate$Plural$Sql$Single$Att_1_3 on the input argument instead of the incoming term,
 * passing onResult and the other three term arguments through.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class generate$Plural$Sql$Single$Att_1_4 extends Strategy 
{ 
  public static generate$Plural$Sql$Single$Att_1_4 instance = new generate$Plural$Sql$Single$Att_1_4();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy onResult, IStrategoTerm input, IStrategoTerm arg_1, IStrategoTerm attRef, IStrategoTerm arg_3)
  {
    context.push("generatePluralSqlSingleAtt_1_4");
    // The incoming term is discarded. A null result from the delegate pops the frame with
    // popOnFailure and returns null.
    term = generate$Plural$Sql$Single$Att_1_3.instance.invoke(context, input, onResult, arg_1, attRef, arg_3);
    
    matchOrBuild0:
    {
        if
        (
          term == null
        )
          break matchOrBuild0;
        context.popOnSuccess();
        return term;
    } // matchOrBuild0:
    context.popOnFailure();
    return null;
  } // invoke

} // generate$Plural$Sql$Single$Att_1_4
