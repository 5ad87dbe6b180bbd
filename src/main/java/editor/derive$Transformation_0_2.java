/*
 * Collects transformation candidates for a pair and returns the simplest one. Starting from the
 * empty list, add$If$Successful runs lifted1105, lifted1106, lifted1107 and lifted1108 in turn on
 * the pair t_371. All four share the path s, and all but lifted1105 also share the bound t. A
 * nonempty result is mapped with lifted1109, reduced by get$Simplest with errf as the fallback,
 * and finally passed through progress$Indicator.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.map_1_0;

public class derive$Transformation_0_2 extends Strategy 
{ 
   public static derive$Transformation_0_2 instance = new derive$Transformation_0_2();

   public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm path, IStrategoTerm bound)
   {
      // path and bound are wrapped in TermReferences so the lifted strategies read them through
      // their s_455 and t_455 fields.
      TermReference s = new TermReference(path);
      TermReference t = new TermReference(bound);
      context.push("deriveTransformation_0_2");
      IStrategoTerm t_371 = null;
      t_371 = term;
      // t_371 keeps the input pair because term now becomes the growing candidate list.
      term = editor_2.constNil0;
      lifted1105 lifted1105Instance = new lifted1105();
      lifted1105Instance.s_455 = s;
      term = add$If$Successful_1_1.instance.invoke(context, term, lifted1105Instance, t_371);
      if (term != null)
      { 
         lifted1106 lifted1106Instance = new lifted1106();
         lifted1106Instance.s_455 = s;
         lifted1106Instance.t_455 = t;
         term = add$If$Successful_1_1.instance.invoke(context, term, lifted1106Instance, t_371);
         if (term != null)
         { 
            lifted1107 lifted1107Instance = new lifted1107();
            lifted1107Instance.s_455 = s;
            lifted1107Instance.t_455 = t;
            term = add$If$Successful_1_1.instance.invoke(context, term, lifted1107Instance, t_371);
            if (term != null)
            { 
               lifted1108 lifted1108Instance = new lifted1108();
               lifted1108Instance.s_455 = s;
               lifted1108Instance.t_455 = t;
               term = add$If$Successful_1_1.instance.invoke(context, term, lifted1108Instance, t_371);
               if (term != null)
               { 
                  // An empty candidate list means no derivation applied, and the strategy fails.
                  if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty())
                  { 
                     term = map_1_0.instance.invoke(context, term, lifted1109.instance);
                     if (term != null)
                     { 
                        t_371 = term;
                        term = get$Simplest_0_0.instance.invoke(context, term);
                        if (term == null)
                        { 
                           term = t_371;
                           // When get$Simplest fails, errf_0_1 is called on the mapped list with
                           // editor_2.const341. The strategy fails only if that call also fails;
                           // otherwise its result goes on to progress$Indicator.
                           term = errf_0_1.instance.invoke(context, term, editor_2.const341);
                           if (term == null)
                           { 
                              context.popOnFailure();
                              return null;
                           }
                        }
                        term = progress$Indicator_0_1.instance.invoke(context, term, editor_2.const342);
                        if (term != null)
                        { 
                           context.popOnSuccess();
                           return term;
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
