/*
 * Derives the transformations that turn the first term of a pair into the second when both are
 * built with the same constructor, comparing them argument by argument. The two terms must not
 * already be equal, both argument lists must have the same length, and the first term must not be
 * a list, string, real or int. The path is extended with a forward step naming the shared
 * constructor. zip_1_0 then runs lifted1114 over matching arguments with that path and the
 * strategy argument s, and concat joins the per-argument results. Any failed check makes invoke
 * return null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.concat_0_0;
import org.strategoxt.stratego_lib.eq_0_0;
import org.strategoxt.stratego_lib.is_int_0_0;
import org.strategoxt.stratego_lib.is_list_0_0;
import org.strategoxt.stratego_lib.is_real_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.length_0_0;
import org.strategoxt.stratego_lib.zip_1_0;

public class derive$Transformation$Cons_0_2 extends Strategy 
{ 
   public static derive$Transformation$Cons_0_2 instance = new derive$Transformation$Cons_0_2();

   public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm path, IStrategoTerm ref_s)
   {
      ITermFactory factory = context.getFactory();
      // ref_s is wrapped in a TermReference so lifted1114 can read it through its s_456 field.
      TermReference s = new TermReference(ref_s);
      context.push("deriveTransformationCons_0_2");
      IStrategoTerm t_345 = null;
      IStrategoTerm t_346 = null;
      IStrategoTerm t_347 = null;
      IStrategoTerm t_348 = null;
      TermReference x_334 = new TermReference();
      IStrategoTerm t_349 = null;
      IStrategoTerm t_350 = null;
      if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
      { 
         t_345 = term.getSubterm(0);
         t_346 = t_345;
         // t_347 and t_348 hold the first term's constructor and argument list, and t_346 keeps
         // the first term itself for the type tests further down, since t_345 is reused for the
         // second term.
         t_347 = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{t_345});
         t_348 = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{t_345});
         t_345 = term.getSubterm(1);
         t_345 = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{t_345});
         // both sides must have the same constructor
         if (t_345 == t_347 || t_347.match(t_345))
         { 
            t_345 = term.getSubterm(1);
            t_349 = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{t_345});
            t_345 = term;
            // eq_0_0 succeeds only when both terms are equal, and derivation continues only when
            // it fails; term is reset from t_345 because the failed call left it null.
            term = eq_0_0.instance.invoke(context, term);
            if (term == null)
            { 
               term = t_345;
               // Argument counts must agree: for F(a,b) against F(c), the lengths 2 and 1 make
               // eq_0_0 fail and the whole strategy returns null.
               term = length_0_0.instance.invoke(context, t_348);
               if (term != null)
               { 
                  t_350 = term;
                  term = length_0_0.instance.invoke(context, t_349);
                  if (term != null)
                  { 
                     term = factory.makeTuple(new IStrategoTerm[]{t_350, term});
                     term = eq_0_0.instance.invoke(context, term);
                     if (term != null)
                     { 
                        term = t_346;
                        t_345 = term;
                        // Each type test must fail for the strategy to go on, so a first term that
                        // is a list, string, real or int makes it return null.
                        term = is_list_0_0.instance.invoke(context, term);
                        if (term == null)
                        { 
                           term = t_345;
                           term = is_string_0_0.instance.invoke(context, term);
                           if (term == null)
                           { 
                              term = t_345;
                              term = is_real_0_0.instance.invoke(context, term);
                              if (term == null)
                              { 
                                 term = is_int_0_0.instance.invoke(context, t_345);
                                 if (term == null)
                                 { 
                                    t_350 = path;
                                    // The path step is AbbrFwdStep(NameTest(c)), with c the shared
                                    // constructor, and extend$A$Path appends it to path.
                                    term = factory.makeAppl(editor_2._consAbbrFwdStep_1, new IStrategoTerm[]{factory.makeAppl(editor_2._consNameTest_1, new IStrategoTerm[]{t_347})});
                                    term = extend$A$Path_0_1.instance.invoke(context, t_350, term);
                                    if (term != null)
                                    { 
                                       // x_334 carries the extended path into lifted1114 through
                                       // its x_456 field.
                                       if (x_334.value == null)
                                       { 
                                          x_334.value = term;
                                       }
                                       else if (x_334.value != term && !x_334.value.match(term))
                                       { 
                                          context.popOnFailure();
                                          return null;
                                       }
                                       term = factory.makeTuple(new IStrategoTerm[]{t_348, t_349});
                                       lifted1114 lifted1114Instance = new lifted1114();
                                       lifted1114Instance.x_456 = x_334;
                                       lifted1114Instance.s_456 = s;
                                       // zip_1_0 pairs the two argument lists element by element
                                       // and applies lifted1114 to each pair of arguments.
                                       term = zip_1_0.instance.invoke(context, term, lifted1114Instance);
                                       if (term != null)
                                       { 
                                          // concat joins the lists produced for the separate
                                          // arguments into one flat list.
                                          term = concat_0_0.instance.invoke(context, term);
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
                     }
                  }
               }
            }
         }
      }
      // This is the single failure exit, and it pairs popOnFailure with the push made on entry.
      context.popOnFailure();
      return null;
   }

}
