/*
 * Turns a pair into a TransformationList. It counts the nodes of the pair's second term with
 * nr$Nodes and records that count through dr_set_rule. It then derives candidate transformations
 * from the start path editor_2.constAPath0 under the bound from get$Weight$Bound. The result
 * passes through chop$All$A$Paths, advance$Transformations with the pair's first term, a topdown
 * pass of lifted1103 and remove$Weight$Annos. Any failing step makes the whole strategy fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;
import org.strategoxt.stratego_lib.topdown_1_0;

public class derive$Transformation_0_0 extends Strategy 
{ 
   public static derive$Transformation_0_0 instance = new derive$Transformation_0_0();

   @Override
   public IStrategoTerm invoke(Context context, IStrategoTerm term)
   {
      ITermFactory factory = context.getFactory();
      context.push("deriveTransformation_0_0");
      IStrategoTerm t_357 = null;
      IStrategoTerm t_358 = null;
      IStrategoTerm t_359 = null;
      IStrategoTerm t_360 = null;
      if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
      { 
         t_357 = term.getSubterm(0);
         t_358 = term.getSubterm(1);
         // t_359 keeps the whole pair, which both get$Weight$Bound and derive$Transformation_0_2
         // take as input.
         t_359 = term;
         term = nr$Nodes_0_0.instance.invoke(context, t_358);
         if (term != null)
         { 
            t_360 = term;
            term = factory.makeTuple(new IStrategoTerm[]{editor_2.const340, t_360});
            term = dr_set_rule_0_3.instance.invoke(context, t_360, editor_2.const339, editor_2.constCons29, term);
            if (term != null)
            { 
               // t_358 is reused for the start path, since the second term is not needed after
               // nr$Nodes.
               t_358 = editor_2.constAPath0;
               term = get$Weight$Bound_0_0.instance.invoke(context, t_359);
               if (term != null)
               { 
                  term = derive$Transformation_0_2.instance.invoke(context, t_359, t_358, term);
                  if (term != null)
                  { 
                     term = chop$All$A$Paths_0_0.instance.invoke(context, term);
                     if (term != null)
                     { 
                        term = advance$Transformations_0_1.instance.invoke(context, term, t_357);
                        if (term != null)
                        { 
                           // topdown_1_0 applies lifted1103 to the root and then to every subterm;
                           // if it fails at any node, the whole pass fails.
                           term = topdown_1_0.instance.invoke(context, term, lifted1103.instance);
                           if (term != null)
                           { 
                              term = remove$Weight$Annos_0_0.instance.invoke(context, term);
                              if (term != null)
                              { 
                                 term = factory.makeAppl(editor_2._consTransformationList_1, new IStrategoTerm[]{term});
                                 context.popOnSuccess();
                                 return term;
                              }
                           }
                        }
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
