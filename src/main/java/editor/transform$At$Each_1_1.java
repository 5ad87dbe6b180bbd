/*
 * Applies transform$At_1_1 once for each location in the list qs, feeding each result into the
 * next call, so [q1, q2] yields transformAt(q2, transformAt(q1, t)). It recurses on the tail of
 * the list. The whole call fails if any single location fails or if qs is not a list. The push on
 * entry is matched by exactly one pop on each exit.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class transform$At$Each_1_1 extends Strategy 
{ 
  public static transform$At$Each_1_1 instance = new transform$At$Each_1_1();

  /**
   * s is the strategy applied at every location, and the recursion depth equals the length of qs.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s, IStrategoTerm qs) { 
    context .push("transformAtEach_1_1"); 

    IStrategoTerm result_0_0;

    IStrategoTerm term = current;

    Fail5:
    {
      BlockN:
      {
        result_0_0 = term;
        Block1:
        {
          // an empty list of locations leaves the term unchanged
          term = qs;
          if(term.getTermType()==IStrategoTerm.LIST) {
            if(((IStrategoList)term).isEmpty()) {
              break Block1;
            }
          }
          term = result_0_0;
          IStrategoList list_0_0 = null;
          Block6:
          {
            // A qs that is neither an empty nor a non-empty list, such as a tuple, falls through
            // to the failure exit.
            term = qs;
            if(term.getTermType()==IStrategoTerm.LIST) {
              list_0_0 = (IStrategoList)term;
              if(!list_0_0.isEmpty()) {
                break Block6;
              }
            }
            break Fail5;
          } /*block6*/
          IStrategoTerm head_0_0 = list_0_0.head();
          IStrategoTerm tail_0_0 = list_0_0.tail();
          term = transform$At_1_1.instance.invoke(context, result_0_0, s, head_0_0);
          if(term == null)
            break Fail5;
          // Recurses with the already transformed term, so later locations see the changes made at
          // earlier ones.
          term = invoke(context, term, s, tail_0_0);
          if(term == null)
            break Fail5;
          break BlockN;
        } /*block1*/
        // Reached only for the empty list, and restores the saved input as the result.
        term = result_0_0;
      } /*blockn*/

      context .popOnSuccess();  // transformAtEach_1_1
      return term;
    }

    context .popOnFailure();  // transformAtEach_1_1
    return null;
  }

}
