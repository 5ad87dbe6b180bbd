/*
 * Derives a single Substitution that replaces the first term of a pair with the second, returned
 * as a one-element list. It applies only when the first term is not a list, the two terms differ,
 * and substitution$Denied fails for the pair. The path gains a forward step naming the first
 * term's constructor, or the fixed step editor_2.constAbbrFwdStep1 when that term is a string or
 * an int. The transformation carries its weight as an annotation.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.eq_0_0;
import org.strategoxt.stratego_lib.is_int_0_0;
import org.strategoxt.stratego_lib.is_list_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;

public class derive$Transformation$Sub_0_1 extends Strategy 
{ 
   public static derive$Transformation$Sub_0_1 instance = new derive$Transformation$Sub_0_1();

   public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm path)
   {
      ITermFactory factory = context.getFactory();
      context.push("deriveTransformationSub_0_1");
      IStrategoTerm t_351 = null;
      IStrategoTerm t_352 = null;
      IStrategoTerm t_353 = null;
      IStrategoTerm t_354 = null;
      IStrategoTerm t_355 = null;
      if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
      { 
         t_351 = term.getSubterm(0);
         t_352 = term.getSubterm(1);
         term = t_351;
         t_353 = term;
         // is_list must fail, so a first term that is a list makes the strategy return null.
         term = is_list_0_0.instance.invoke(context, term);
         if (term == null)
         { 
            term = t_353;
            term = factory.makeTuple(new IStrategoTerm[]{t_351, t_352});
            t_354 = term;
            // Equal terms yield no substitution, so eq_0_0 must fail for the strategy to continue.
            term = eq_0_0.instance.invoke(context, term);
            if (term == null)
            { 
               term = t_354;
               term = factory.makeTuple(new IStrategoTerm[]{t_351, t_352});
               t_354 = term;
               // substitution$Denied succeeding on the pair blocks the substitution; only its
               // failure lets the strategy proceed.
               term = substitution$Denied_0_0.instance.invoke(context, term);
               if (term == null)
               { 
                  term = t_354;
                  term = t_351;
                  // The constructor is read before the type tests and is used only by the
                  // compound-term branch. Strings and ints take the fixed step instead.
                  t_355 = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
                  term = is_string_0_0.instance.invoke(context, t_351);
                  if (term == null)
                  { 
                     term = is_int_0_0.instance.invoke(context, t_351);
                     if (term == null)
                     { 
                        // For a first term Plus(a,b), the appended step is
                        // AbbrFwdStep(NameTest(c)), where c is the constructor that
                        // SSL_get_constructor returns. Reals are not tested for, so they also take
                        // this branch.
                        term = factory.makeAppl(editor_2._consAbbrFwdStep_1, new IStrategoTerm[]{factory.makeAppl(editor_2._consNameTest_1, new IStrategoTerm[]{t_355})});
                        term = extend$A$Path_0_1.instance.invoke(context, path, term);
                        if (term == null)
                        { 
                           context.popOnFailure();
                           return null;
                        }
                        else
                        { 
                           t_353 = term;
                        }
                     }
                     else
                     { 
                        term = extend$A$Path_0_1.instance.invoke(context, path, editor_2.constAbbrFwdStep1);
                        if (term == null)
                        { 
                           context.popOnFailure();
                           return null;
                        }
                        else
                        { 
                           t_353 = term;
                        }
                     }
                  }
                  else
                  { 
                     term = extend$A$Path_0_1.instance.invoke(context, path, editor_2.constAbbrFwdStep1);
                     if (term == null)
                     { 
                        context.popOnFailure();
                        return null;
                     }
                     else
                     { 
                        t_353 = term;
                     }
                  }
                  // Builds Transformation(path, Substitution(second term), []), with t_353 holding
                  // the extended path from whichever branch ran.
                  term = factory.makeAppl(editor_2._consTransformation_3, new IStrategoTerm[]{t_353, factory.makeAppl(editor_2._consSubstitution_1, new IStrategoTerm[]{t_352}), editor_2.constNil0});
                  term = set$Weight$To$Anno_0_0.instance.invoke(context, term);
                  if (term != null)
                  { 
                     // The single transformation is wrapped in a one-element list, so callers
                     // always receive a list of transformations.
                     term = factory.makeListCons(term, (IStrategoList) editor_2.constNil0);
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
