/*
 * Succeeds and returns its input unchanged when string_starts_with_0_1 accepts that input with the
 * prefix editor_2.const89, and fails otherwise. The prefix test is tried twice against the saved
 * input before the failure exit. The push on entry is matched by one pop on each exit.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.string_starts_with_0_1;

public class underscored_0_0 extends Strategy 
{ 
  public static underscored_0_0 instance = new underscored_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current) { 
    context .push("underscored_0_0"); 

    IStrategoTerm result_0_0;

    IStrategoTerm term = current;

    Block0:
    {
      // Kept so that the input, not the test's result, is what the strategy returns.
      result_0_0 = term;
      Block1:
      {
        term = string_starts_with_0_1.instance.invoke(context, term, editor_2.const89);
        if(term == null)
          break Block1;
        // Discards whatever string_starts_with_0_1 returned and restores the original term.
        term = result_0_0;
        break Block0;
      } /*block1*/
      term = result_0_0;
      Block2:
      {
        term = string_starts_with_0_1.instance.invoke(context, term, editor_2.const89);
        if(term == null)
          break Block2;
        term = result_0_0;
        break Block0;
      } /*block2*/
      // Reached only when both prefix tests have failed.
      context .popOnFailure();  // underscored_0_0
      return null;
    } /*block0*/

    context .popOnSuccess();  // underscored_0_0
    return term;
  }

}
