/*
 * Checks that both terms of a pair are lists, extends path with the step in
 * editor_2.constAbbrFwdStep0, and hands the pair, the extended path and bound to
 * derive$Transformation$List$Recursive. If either term is not a list, the strategy fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.is_list_0_0;

public class derive$Transformation$List_0_2 extends Strategy 
{ 
   public static derive$Transformation$List_0_2 instance = new derive$Transformation$List_0_2();

   public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm path, IStrategoTerm bound)
   {
      context.push("deriveTransformationList_0_2");
      IStrategoTerm t_1001 = null;
      IStrategoTerm t_1002 = null;
      IStrategoTerm t_1003 = null;
      IStrategoTerm t_1004 = null;
      if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
      { 
         t_1001 = term.getSubterm(0);
         t_1002 = term.getSubterm(1);
         // t_1003 keeps the pair because term is replaced by the is_list results before the
         // recursive derivation needs the pair again.
         t_1003 = term;
         term = is_list_0_0.instance.invoke(context, t_1001);
         if (term != null)
         { 
            term = is_list_0_0.instance.invoke(context, t_1002);
            if (term != null)
            { 
               t_1004 = path;
               term = extend$A$Path_0_1.instance.invoke(context, t_1004, editor_2.constAbbrFwdStep0);
               if (term != null)
               { 
                  t_1004 = term;
                  term = t_1003;
                  term = derive$Transformation$List$Recursive_0_2.instance.invoke(context, term, t_1004, bound);
                  if (term != null)
                  { 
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
