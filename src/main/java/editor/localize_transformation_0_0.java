/*
 * Applies lifted724 to the input through listtd and returns the result, failing when listtd fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.listtd_1_0;

public class localize_transformation_0_0 extends Strategy 
{ 
   public static localize_transformation_0_0 instance = new localize_transformation_0_0();

   @Override
   public IStrategoTerm invoke(Context context, IStrategoTerm term)
   {

      context.push("localize_transformation_0_0");
      // A null from listtd is the only failure path; the frame pushed above is popped with the
      // matching outcome.
      term = listtd_1_0.instance.invoke(context, term, lifted724.instance);
      if (term == null)
      {
         context.popOnFailure();
         return null;
      }
      else
      {
         context.popOnSuccess();
         return term;
      }
   }
}
