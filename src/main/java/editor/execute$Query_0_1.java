/*
 * Runs one query against a database by wrapping it in a one-element list, handing that list to
 * execute$Queries_0_1 and passing the outcome through fst_0_0. The same call is repeated up to
 * five times from the unchanged input before the strategy fails with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class execute$Query_0_1 extends Strategy 
{ 
   /**
    * Shared instance, used by execute$Query$Flushed_0_1.
    */
   public static execute$Query_0_1 instance = new execute$Query_0_1();

   @Override
   public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm query)
   {
      ITermFactory factory = context.getFactory();
      context.push("executeQuery_0_1");
      IStrategoTerm input1 = term;
      IStrategoTerm database1 = term;
      // run the single query as a one-element query list
      term = factory.makeListCons(query, (IStrategoList) editor_2.constNil0);
      // The list and the original database term go to execute$Queries_0_1. A null from it or from
      // fst_0_0 triggers the next try.
      term = execute$Queries_0_1.instance.invoke(context, database1, term);
      if (term == null || (term = fst_0_0.instance.invoke(context, term)) == null) {
         term = input1;
         IStrategoTerm input2 = term;
         IStrategoTerm database2 = term;
         // Each retry rebuilds the list and restarts from the input term, because the failed call
         // left term null.
         term = factory.makeListCons(query, (IStrategoList) editor_2.constNil0);
         term = execute$Queries_0_1.instance.invoke(context, database2, term);
         if (term == null || (term = fst_0_0.instance.invoke(context, term)) == null) {
            term = input2;
            IStrategoTerm input3 = term;
            IStrategoTerm database3 = term;
            term = factory.makeListCons(query, (IStrategoList) editor_2.constNil0);
            term = execute$Queries_0_1.instance.invoke(context, database3, term);
            if (term == null || (term = fst_0_0.instance.invoke(context, term)) == null) {
               term = input3;
               IStrategoTerm input4 = term;
               IStrategoTerm database4 = term;
               term = factory.makeListCons(query, (IStrategoList) editor_2.constNil0);
               term = execute$Queries_0_1.instance.invoke(context, database4, term);
               if (term == null || (term = fst_0_0.instance.invoke(context, term)) == null) {
                  term = input4;
                  IStrategoTerm database5 = term;
                  term = factory.makeListCons(query, (IStrategoList) editor_2.constNil0);
                  term = execute$Queries_0_1.instance.invoke(context, database5, term);
                  if (term == null || (term = fst_0_0.instance.invoke(context, term)) == null) {
                     // All five tries failed, so the frame is popped as a failure.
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
