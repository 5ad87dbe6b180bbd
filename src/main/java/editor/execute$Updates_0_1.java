/*
 * Applies a list of updates to a database term through conveyor_1_1, with coneyor$Based$Update_0_0
 * as the strategy argument, and returns what conveyor_1_1 returns. The same call is tried five
 * times from the unchanged input before the strategy fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class execute$Updates_0_1 extends Strategy 
{ 
   public static execute$Updates_0_1 instance = new execute$Updates_0_1();

   @Override
   public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm updates)
   {
      context.push("executeUpdates_0_1");
      IStrategoTerm input1 = term;
      // updates is the subject term here, and the database is passed as the term argument, which
      // is the reverse of the order this strategy received them in.
      term = conveyor_1_1.instance.invoke(context, updates, coneyor$Based$Update_0_0.instance, term);
      if (term == null) {
         term = input1;
         IStrategoTerm input2 = term;
         term = conveyor_1_1.instance.invoke(context, updates, coneyor$Based$Update_0_0.instance, term);
         if (term == null) {
            term = input2;
            IStrategoTerm input3 = term;
            term = conveyor_1_1.instance.invoke(context, updates, coneyor$Based$Update_0_0.instance, term);
            if (term == null) {
               term = input3;
               IStrategoTerm input4 = term;
               term = conveyor_1_1.instance.invoke(context, updates, coneyor$Based$Update_0_0.instance, term);
               if (term == null) {
                  term = input4;
                  term = conveyor_1_1.instance.invoke(context, updates, coneyor$Based$Update_0_0.instance, term);
                  if (term == null) {
                     // All five calls returned null, so the frame is popped as a failure.
                     context.popOnFailure();
                     return null;
                  }
               }
            }
         }
      }
      context.popOnSuccess();
      return term;
   }
}
