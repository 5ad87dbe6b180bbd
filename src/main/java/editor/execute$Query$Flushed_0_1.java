/*
 * Flushes a database's update cache, then runs a query on the flushed database and returns a tuple
 * of the query result and the flushed database. Each direct attempt requires a ModelDatabase term
 * and calls flush$Update$Cache_0_0 and then execute$Query_0_1. When either of them returns null,
 * the attempt reports through report_with_failure_0_2. After each failed attempt, the query is
 * passed through concat_strings_0_0 and this strategy calls itself on the original term with that
 * string as the query. Five direct attempts alternate with five such recursive calls before the
 * strategy returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

public class execute$Query$Flushed_0_1 extends Strategy 
{ 
   /**
    * Shared instance; the recursive retries below go through invoke on this same object.
    */
   public static execute$Query$Flushed_0_1 instance = new execute$Query$Flushed_0_1();

   @Override
   public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm query)
   {
      // The factory builds the (result, flushed) tuples returned on success.
      ITermFactory factory = context.getFactory();
      // Each return below pops this frame once. Recursive calls push and pop their own frames, so
      // they leave this one untouched.
      context.push("executeQueryFlushed_0_1");
      IStrategoTerm input1 = term;
      IStrategoTerm database1 = null;
      IStrategoTerm flushed1 = null;
      IStrategoTerm result1 = null;
      IStrategoTerm matched1 = null;
      database1 = term;
      // A successful direct attempt breaks to the end of this block with term holding the result
      // tuple. A successful recursive call skips all remaining nested blocks instead.
      done: {
         attempt1: {
            // Only a ModelDatabase term is flushed and queried; any other term goes straight to
            // the concatenation retry.
            if (term.getTermType() == IStrategoTerm.APPL && editor_2._consModelDatabase_3 == ((IStrategoAppl) term).getConstructor()) {
               matched1 = term;
               IStrategoTerm beforeFlush1 = term;
               // The flush receives the unchanged input. Its output, not the input, is the
               // database the query runs against and the one returned.
               term = flush$Update$Cache_0_0.instance.invoke(context, database1);
               run1: {
                  if (term != null) {
                     flushed1 = term;
                     // On success result1 is set and run1 is left; on null, the failure report
                     // below runs.
                     term = execute$Query_0_1.instance.invoke(context, term, query);
                     if (term != null) {
                        result1 = term;
                        break run1;
                     }
                  }
                  // The input term, not a partial result, is reported with editor_2.const15 and
                  // the current stack frame names.
                  term = beforeFlush1;
                  IStrategoTerm failed1 = term;
                  term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES,
                        Term.NO_TERMS);
                  if (term == null) {
                     // A null from the stack-frame primitive or from the report ends this attempt
                     // without a tuple.
                     break attempt1;
                  }
                  IStrategoTerm frames1 = term;
                  term = report_with_failure_0_2.instance.invoke(context, failed1, editor_2.const15, frames1);
                  if (term == null) {
                     break attempt1;
                  }
               }
               // If the report returned a term, result1 is still null here, so the tuple test
               // fails and the concatenation retry runs next.
               term = matched1;
               if (result1 != null && flushed1 != null) {
                  // Pairs the query result and the flushed database in that order: a result R with
                  // flushed database F gives (R, F).
                  term = factory.makeTuple(new IStrategoTerm[]{result1, flushed1});
                  break done;
               }
            }
         }
         // The retry restarts from the input, because the failed attempt may have left term
         // holding the matched or reported term.
         term = input1;
         IStrategoTerm beforeConcat1 = term;
         IStrategoTerm original1 = term;
         // retry with the query list joined into a single query string
         term = concat_strings_0_0.instance.invoke(context, query);
         // A null from concat_strings_0_0 or from the recursive call leads to the next direct
         // attempt. Otherwise term is the recursive call's tuple and control goes to the success
         // exit.
         if (term == null || (term = invoke(context, original1, term)) == null) {
            // Second direct attempt, with the same steps as the first and starting from the same
            // input.
            term = beforeConcat1;
            IStrategoTerm input2 = term;
            IStrategoTerm database2 = null;
            IStrategoTerm flushed2 = null;
            IStrategoTerm result2 = null;
            IStrategoTerm matched2 = null;
            database2 = term;
            attempt2: {
               if (term.getTermType() == IStrategoTerm.APPL
                     && editor_2._consModelDatabase_3 == ((IStrategoAppl) term).getConstructor()) {
                  matched2 = term;
                  IStrategoTerm beforeFlush2 = term;
                  term = flush$Update$Cache_0_0.instance.invoke(context, database2);
                  run2: {
                     if (term != null) {
                        flushed2 = term;
                        term = execute$Query_0_1.instance.invoke(context, term, query);
                        if (term != null) {
                           result2 = term;
                           break run2;
                        }
                     }
                     term = beforeFlush2;
                     IStrategoTerm failed2 = term;
                     term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term,
                           Term.NO_STRATEGIES, Term.NO_TERMS);
                     if (term == null) {
                        break attempt2;
                     }
                     IStrategoTerm frames2 = term;
                     // As in the first attempt, a report that returns a term only moves control on
                     // to the next recursive retry.
                     term = report_with_failure_0_2.instance.invoke(context, failed2, editor_2.const15, frames2);
                     if (term == null) {
                        break attempt2;
                     }
                  }
                  term = matched2;
                  if (result2 != null && flushed2 != null) {
                     term = factory.makeTuple(new IStrategoTerm[]{result2, flushed2});
                     break done;
                  }
               }
            }
            // Second recursive retry on the joined query.
            term = input2;
            IStrategoTerm beforeConcat2 = term;
            IStrategoTerm original2 = term;
            term = concat_strings_0_0.instance.invoke(context, query);
            if (term == null || (term = invoke(context, original2, term)) == null) {
               // Third direct attempt, again from the unchanged input.
               term = beforeConcat2;
               IStrategoTerm input3 = term;
               IStrategoTerm database3 = null;
               IStrategoTerm flushed3 = null;
               IStrategoTerm result3 = null;
               IStrategoTerm matched3 = null;
               database3 = term;
               attempt3: {
                  if (term.getTermType() == IStrategoTerm.APPL
                        && editor_2._consModelDatabase_3 == ((IStrategoAppl) term).getConstructor()) {
                     matched3 = term;
                     IStrategoTerm beforeFlush3 = term;
                     term = flush$Update$Cache_0_0.instance.invoke(context, database3);
                     run3: {
                        if (term != null) {
                           flushed3 = term;
                           term = execute$Query_0_1.instance.invoke(context, term, query);
                           if (term != null) {
                              result3 = term;
                              break run3;
                           }
                        }
                        term = beforeFlush3;
                        IStrategoTerm failed3 = term;
                        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term,
                              Term.NO_STRATEGIES, Term.NO_TERMS);
                        if (term == null) {
                           break attempt3;
                        }
                        IStrategoTerm frames3 = term;
                        term = report_with_failure_0_2.instance.invoke(context, failed3, editor_2.const15, frames3);
                        if (term == null) {
                           break attempt3;
                        }
                     }
                     term = matched3;
                     if (result3 != null && flushed3 != null) {
                        term = factory.makeTuple(new IStrategoTerm[]{result3, flushed3});
                        break done;
                     }
                  }
               }
               term = input3;
               IStrategoTerm beforeConcat3 = term;
               IStrategoTerm original3 = term;
               term = concat_strings_0_0.instance.invoke(context, query);
               // Third recursive retry; a null again leads to another direct attempt.
               if (term == null || (term = invoke(context, original3, term)) == null) {
                  term = beforeConcat3;
                  IStrategoTerm input4 = term;
                  IStrategoTerm database4 = null;
                  IStrategoTerm flushed4 = null;
                  IStrategoTerm result4 = null;
                  IStrategoTerm matched4 = null;
                  database4 = term;
                  attempt4: {
                     if (term.getTermType() == IStrategoTerm.APPL
                           && editor_2._consModelDatabase_3 == ((IStrategoAppl) term).getConstructor()) {
                        matched4 = term;
                        IStrategoTerm beforeFlush4 = term;
                        term = flush$Update$Cache_0_0.instance.invoke(context, database4);
                        run4: {
                           if (term != null) {
                              flushed4 = term;
                              term = execute$Query_0_1.instance.invoke(context, term, query);
                              if (term != null) {
                                 result4 = term;
                                 break run4;
                              }
                           }
                           term = beforeFlush4;
                           IStrategoTerm failed4 = term;
                           term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term,
                                 Term.NO_STRATEGIES, Term.NO_TERMS);
                           if (term == null) {
                              break attempt4;
                           }
                           IStrategoTerm frames4 = term;
                           term = report_with_failure_0_2.instance.invoke(context, failed4, editor_2.const15,
                                 frames4);
                           if (term == null) {
                              break attempt4;
                           }
                        }
                        term = matched4;
                        if (result4 != null && flushed4 != null) {
                           term = factory.makeTuple(new IStrategoTerm[]{result4, flushed4});
                           break done;
                        }
                     }
                  }
                  term = input4;
                  IStrategoTerm beforeConcat4 = term;
                  IStrategoTerm original4 = term;
                  term = concat_strings_0_0.instance.invoke(context, query);
                  if (term == null || (term = invoke(context, original4, term)) == null) {
                     // Fourth direct attempt with the same flush, query and report steps.
                     term = beforeConcat4;
                     IStrategoTerm input5 = term;
                     IStrategoTerm database5 = null;
                     IStrategoTerm flushed5 = null;
                     IStrategoTerm result5 = null;
                     IStrategoTerm matched5 = null;
                     database5 = term;
                     attempt5: {
                        if (term.getTermType() == IStrategoTerm.APPL
                              && editor_2._consModelDatabase_3 == ((IStrategoAppl) term).getConstructor()) {
                           matched5 = term;
                           IStrategoTerm beforeFlush5 = term;
                           term = flush$Update$Cache_0_0.instance.invoke(context, database5);
                           run5: {
                              if (term != null) {
                                 flushed5 = term;
                                 term = execute$Query_0_1.instance.invoke(context, term, query);
                                 if (term != null) {
                                    result5 = term;
                                    break run5;
                                 }
                              }
                              term = beforeFlush5;
                              IStrategoTerm failed5 = term;
                              term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term,
                                    Term.NO_STRATEGIES, Term.NO_TERMS);
                              if (term == null) {
                                 break attempt5;
                              }
                              IStrategoTerm frames5 = term;
                              term = report_with_failure_0_2.instance.invoke(context, failed5, editor_2.const15,
                                    frames5);
                              if (term == null) {
                                 break attempt5;
                              }
                           }
                           term = matched5;
                           if (result5 != null && flushed5 != null) {
                              term = factory.makeTuple(new IStrategoTerm[]{result5, flushed5});
                              break done;
                           }
                        }
                     }
                     // Fifth and last recursive retry; its failure ends the strategy.
                     term = input5;
                     IStrategoTerm original5 = term;
                     term = concat_strings_0_0.instance.invoke(context, query);
                     if (term == null || (term = invoke(context, original5, term)) == null) {
                        // All five direct attempts and all five recursive calls failed, so the
                        // frame is popped as a failure.
                        context.popOnFailure();
                        return null;
                     }
                  }
               }
            }
         }
      }
      // Reached through break done or through a successful recursive call; in both cases term is a
      // (result, flushed) tuple built by this strategy.
      context.popOnSuccess();
      return term;
   }
}
